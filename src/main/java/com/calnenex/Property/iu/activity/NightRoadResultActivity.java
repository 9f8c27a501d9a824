/*
 * Shows the points of one patrol record, fetched by the "id" intent extra through the presenter's
 * GetRecord call, in a list that four tabs filter. setData keeps the whole result in mAllList, and
 * showTab refills mList from it. mList is the same list object the adapter was built with, so
 * refilling it in place and notifying the adapter redraws the visible rows without replacing the
 * adapter's data.
 */
package com.calnenex.Property.iu.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.NightRoadResultAdapter;
import com.calnenex.Property.contract.NightSignMainContract;
import com.calnenex.Property.model.bean.NightDetailEntiy;
import com.calnenex.Property.model.bean.TabEntity;
import com.calnenex.Property.presenter.NightSignMainPresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡更记录详情
 */
public class NightRoadResultActivity extends XBaseActivity<NightSignMainPresenter> implements NightSignMainContract.View {
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    ArrayList<CustomTabEntity> TabS;
    NightRoadResultAdapter mAdapter;
    List<NightDetailEntiy.RecordPointsBean> mList;
    /** Every point of the record; the tabs filter it into mList. */
    List<NightDetailEntiy.RecordPointsBean> mAllList = new ArrayList<>();
    private String mId;
    @Override
    protected int getContentId() {
        return R.layout.activity_night_road_result;
    }

    @Override
    protected void onInit() {
        super.onInit();
        mId =getIntent().getStringExtra("id");
        TabS = new ArrayList<>();
        // Tab order must match the states array in showTab: index 0 all, 1 normal, 2 abnormal, 3
        // not done.
        TabEntity mTabEntity1= new TabEntity("全部");
        TabEntity mTabEntity2= new TabEntity("正常");
        TabEntity mTabEntity3= new TabEntity("异常");
        TabEntity mTabEntity4= new TabEntity("未完成");
        TabS.add(mTabEntity1);
        TabS.add(mTabEntity2);
        TabS.add(mTabEntity3);
        TabS.add(mTabEntity4);
        tabLayout.setTabData(TabS);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showTab(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Created once and handed to the adapter; showTab only clears and refills this object, so
        // it must never be reassigned.
        mList=new ArrayList<>();
        mAdapter=new NightRoadResultAdapter(R.layout.item_night_road_result,mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.setAdapter(mAdapter);
        // Sent after the adapter exists because the answer arrives in setData, which filters
        // straight into the adapter's list.
        presenter.GetRecord(aty,mId, SharedPreferencesUtil.getInstance().getToken());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void setTitle(String title) {
        super.setTitle("巡更记录详情");
    }

    /**
     * Keeps the fetched record's points and shows those of the selected tab.
     */
    @Override
    public void setData(NightDetailEntiy entiy) {
        mAllList.clear();
        if (entiy != null && entiy.getRecordPoints() != null) {
            mAllList.addAll(entiy.getRecordPoints());
        }
        // Re-applies the tab that is currently selected, so a record that loads while the "异常" tab
        // is showing lists only its abnormal points.
        showTab(tabLayout.getCurrentTab());
    }

    /** Tab 0 all points, 1 normal (state 2), 2 abnormal (state 3), 3 not done (state 1). */
    private void showTab(int position) {
        // Slot 0 is never compared because position 0 short-circuits the test; for example,
        // position 2 keeps the points whose getState() is 3.
        int[] states = {0, 2, 3, 1};
        mList.clear();
        for (NightDetailEntiy.RecordPointsBean point : mAllList) {
            if (position == 0 || point.getState() == states[position]) {
                mList.add(point);
            }
        }
        // The whole list is refreshed because any number of rows may have changed.
        mAdapter.notifyDataSetChanged();
    }
}
