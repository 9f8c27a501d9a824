/*
 * Despite its name, a fragment that shows the patrol points of the xiaoqu id stored in
 * SharedPreferences, ten per page, with pull-to-refresh and load-more. mPageIndex always holds the
 * next page to request: refresh and a RESULT_OK return reset it to 1, and getAddressPoint advances
 * it only when a page brings items. Both the add button and a row's edit button open
 * NightRoadAddressAddActivity with request code 100, the edit case passing the row id as extra
 * "id", so any accepted change reloads from the first page.
 */
package com.calnenex.Property.iu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.NightRoadAddressAdapter;
import com.calnenex.Property.contract.NightRoadAddressContract;
import com.calnenex.Property.iu.fragment.XBaseFragment;
import com.calnenex.Property.model.bean.NightAddressEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.NightRoadAddressPresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class NightRoadAddressActivity extends XBaseFragment<NightRoadAddressPresenter> implements NightRoadAddressContract.View{
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    List<NightAddressEntiy.ListBean> mList;
    NightRoadAddressAdapter mAdapter;
    List<XiaoquEntiy> mXiaoquList;
    /**
     * Next page to request, starting at 1.
     */
    private int mPageIndex = 1;

    /**
     * Returns a new instance with no arguments; all data is read from SharedPreferences.
     */
    public static NightRoadAddressActivity getInstance(){
        return new NightRoadAddressActivity();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_night_road_address;
    }

    @Override
    protected void onInit() {
        super.onInit();
        mAdapter = new NightRoadAddressAdapter(R.layout.item_night_road_address, mList = new ArrayList<>());
        mAdapter.addChildClickViewIds(R.id.tv_edit);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_edit:
                        startActivityForResult(new Intent(aty, NightRoadAddressAddActivity.class)
                                .putExtra("id", mList.get(position).getId()), 100);
                        break;
                }
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.setAdapter(mAdapter);
        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more asks for mPageIndex, which already points past the last page that
                // returned items.
                presenter.GetSelectPoints(aty, SharedPreferencesUtil.getInstance().getXiaoQuId(),
                        mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPageIndex = 1;
                presenter.GetSelectPoints(aty, SharedPreferencesUtil.getInstance().getXiaoQuId(),
                        mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
            }
        });
        presenter.GetSelectPoints(aty, SharedPreferencesUtil.getInstance().getXiaoQuId(),
                mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound to the root view returned by the base class, since a fragment has no
        // window of its own to search.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void getAddressPoint(NightAddressEntiy list) {
        // A first-page response replaces the list. Example: refresh sets 1, ten items come back,
        // the list is cleared, filled with those ten and mPageIndex becomes 2 for the next
        // load-more.
        if (mPageIndex == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        if (list != null) {
            List<NightAddressEntiy.ListBean> nightRoadInfoEntities = list.getList();
            // An empty or missing page leaves mPageIndex unchanged, so a later load-more requests
            // the same page again.
            if (nightRoadInfoEntities != null && nightRoadInfoEntities.size() > 0) {
                mPageIndex++;
                mList.addAll(nightRoadInfoEntities);
                mAdapter.notifyDataSetChanged();
            }
        }
        // The empty view is chosen from the whole list, not from the last page.
        if (mList.size() == 0) {
            stateLayout.showEmptyView();
        } else {
            stateLayout.showContentView();
        }
    }

    @Override
    public void showRefreshLoadmore() {
        // Both are finished because the same callback ends either a refresh or a load-more.
        switchLayout.finishLoadmore();
        switchLayout.finishRefresh();
    }

    @OnClick(R.id.btn_add)
    public void onViewClicked(View v) {
        switch (v.getId()){
            case R.id.btn_add:
                startActivityForResult(new Intent(aty, NightRoadAddressAddActivity.class), 100);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from request 100 reloads from page 1; a cancelled edit keeps the
        // current list.
        if (resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case 100:
                    mPageIndex = 1;
                    presenter.GetSelectPoints(aty, SharedPreferencesUtil.getInstance().getXiaoQuId(),
                            mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
                    break;
            }
        }
    }
}
