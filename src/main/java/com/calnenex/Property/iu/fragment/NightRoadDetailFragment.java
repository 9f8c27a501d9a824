/*
 * Shows one route's detail in one of two list forms chosen by the stateId argument. With stateId 1
 * it lists the route's patrol records, each opening its result screen; any other value lists route
 * points that setData supplies from outside. For any nonzero stateId, onInit builds a request map
 * with the route id, page 1, page size 10 and the token, installs refresh and load more, and asks
 * the presenter for records at once. The presenter answers through setNightRecord, which pages the
 * record list by mPageIndex, and through showRefreshLoadmore.
 */
package com.calnenex.Property.iu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pribevia.statelayout.StateLayout;
import com.hjq.base.utils.decorator.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.NightRoadDetail1Adapter;
import com.calnenex.Property.adapter.NightRoadDetail2Adapter;
import com.calnenex.Property.contract.NightRoadDetailFContract;
import com.calnenex.Property.iu.activity.NightRoadResultActivity;
import com.calnenex.Property.model.bean.NightRecordEntiy;
import com.calnenex.Property.model.bean.NightRoadInfoEntiy;
import com.calnenex.Property.presenter.NightRoadDetailFPresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The generic parameter types the inherited presenter; the contract View receives the record
 * pages.
 */
public class NightRoadDetailFragment extends XBaseFragment<NightRoadDetailFPresenter> implements NightRoadDetailFContract.View{

    @BindView(R.id.recycler)  RecyclerView recycler;
    @BindView(R.id.state_layout)  StateLayout stateLayout;
    @BindView(R.id.switch_layout)  SmartRefreshLayout switchLayout;
    /**
     * Mode from the arguments: 1 selects the record list, and 0 shows points with no refresh
     * listener.
     */
    private int mState;
    private String mRoadId;
    List<NightRoadInfoEntiy.RoutePointsBean> mList1;
    /**
     * Both lists are created, but only the one for the current mode gets an adapter.
     */
    List<NightRecordEntiy.ListBean> mList2;
    NightRoadDetail1Adapter mAdapter1;
    NightRoadDetail2Adapter mAdapter2;
    /**
     * Request parameters, created only when mState is nonzero.
     */
    private Map<String,String> map;
    private int mXiaoquId;
    /**
     * Next record page to request; reset to 1 on refresh and advanced by each non-empty answer.
     */
    private int mPageIndex = 1;

    /**
     * These keys match what onInit reads back from the arguments.
     */
    public static NightRoadDetailFragment getInstance(String roadId,int xiaoquId,int state){
        NightRoadDetailFragment fragment = new NightRoadDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("roadId",roadId);
        bundle.putInt("xiaoquId",xiaoquId);
        bundle.putInt("stateId",state);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_night_road_detail;
    }

    @Override
    protected void onInit() {
        super.onInit();
        mState = getArguments().getInt("stateId");
        mRoadId = getArguments().getString("roadId");
        mXiaoquId = getArguments().getInt("xiaoquId");
        mList1 = new ArrayList<>();
        mList2 = new ArrayList<>();
        // Record mode: rows open the result screen of the tapped record.
        if (mState == 1 ){
            mAdapter2 = new NightRoadDetail2Adapter(R.layout.item_night_road_detail_record, mList2);
            mAdapter2.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A record's result: its points by state.
                    startActivity(new Intent(aty, NightRoadResultActivity.class).putExtra("id", mList2.get(position).getId()));
                }
            });
            recycler.setLayoutManager(new LinearLayoutManager(aty));
            recycler.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(aty, R.color.gray_f1f2f4)));
            recycler.setAdapter(mAdapter2);
        }else {
            // Point rows get no click listener.
            mAdapter1 = new NightRoadDetail1Adapter(R.layout.item_night_road_detail_address, mList1);
            recycler.setLayoutManager(new LinearLayoutManager(aty));
            recycler.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(aty, R.color.gray_f1f2f4)));
            recycler.setAdapter(mAdapter1);
        }
        // With mState 0 no refresh listener is installed, so gestures fetch nothing here.
        if (mState == 0){
            switchLayout.setLoadmoreFinished(false);
        }else {
            // Refresh reloads page 1; load more asks for mPageIndex, which setNightRecord advances.
            switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    mPageIndex = 1;
                    map.put("pageIndex", "" + mPageIndex);
                    presenter.GetRecords(aty, map);
                }

                @Override
                public void onLoadmore(RefreshLayout refreshlayout) {
                    map.put("pageIndex", "" + mPageIndex);
                    presenter.GetRecords(aty, map);
                }
            });
            // Built after the listener is set; the listener reads it only when a gesture fires
            // later.
            map = new HashMap<>();
            map.put("token", SharedPreferencesUtil.getInstance().getToken());
            map.put("routeId", "" + mRoadId);
            map.put("pageIndex", ""+mPageIndex);
            map.put("pageSize", "" + 10);

            // The first page is requested right away rather than waiting for a gesture.
            presenter.GetRecords(aty,map);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds fields after the base class inflates the view; onInit uses recycler and
        // switchLayout.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Appends the given points to those already shown, without clearing; a null list adds nothing
     * but still updates the empty or content view.
     */
    public void setData(List<NightRoadInfoEntiy.RoutePointsBean> data){
        if (data != null){
            mList1.addAll(data);
            mAdapter1.notifyDataSetChanged();
        }

        if (mList1.size() == 0){
            stateLayout.showEmptyView();
        }else {
            stateLayout.showContentView();
        }
    }

    @Override
    public void setNightRecord(NightRecordEntiy entiy) {
            if (entiy != null) {
                if (mPageIndex == 1) {
                    mList2.clear();
                }
                List<NightRecordEntiy.ListBean> list = entiy.getList();
                if (list != null && list.size() > 0) {
                    mPageIndex++;
                    mList2.addAll(list);
                }
            }
        // Notified outside the null check, so a cleared list redraws as well.
        mAdapter2.notifyDataSetChanged();

        // Empty view when no records are held, content view otherwise.
        if (mList2.size() == 0){
            stateLayout.showEmptyView();
        }else {
            stateLayout.showContentView();
        }

    }

    @Override
    public void showRefreshLoadmore() {
        switchLayout.finishRefresh();
        switchLayout.finishLoadmore();
    }
}
