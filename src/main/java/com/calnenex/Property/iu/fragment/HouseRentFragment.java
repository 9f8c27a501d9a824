/*
 * Shows a paged list of rental contracts for one room and opens a contract's detail screen when a
 * row is tapped. Refresh, load-more and the first load all call GetContractsByRoom with the shared
 * mPageIndex. The presenter returns each page through getContracts, which replaces or extends
 * mList, and calls showRefreshLoadmore to stop the indicators.
 */
package com.calnenex.Property.iu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.HouseRentAdapter;
import com.calnenex.Property.contract.HouseRentContract;
import com.calnenex.Property.iu.activity.HouseRentDetailActivity;
import com.calnenex.Property.model.bean.ContractsEntiy;
import com.calnenex.Property.presenter.HouseRentPresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class HouseRentFragment extends XBaseVpFragment<HouseRentPresenter> implements HouseRentContract.View{
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    /**
     * Next page to request. It goes up only after a page that has rows, and a refresh resets it to
     * 1.
     */
    private int mPageIndex = 1;
    HouseRentAdapter mAdapter;
    List<ContractsEntiy.ListBean> mList;

    private String mPropertyId;

    public static HouseRentFragment getInstance(String propertyId) {
        HouseRentFragment fragment = new HouseRentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("propertyId",propertyId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_house_rent;
    }

    @Override
    protected void onInit() {
        super.onInit();
        // This property id is passed unchanged to every contract request, whether it is null or
        // empty.
        mPropertyId = getArguments().getString("propertyId");
        mList = new ArrayList<>();
        mAdapter = new HouseRentAdapter(R.layout.item_house_rent,mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen gets the tapped contract's id under "ContractId", read from
                // the same list the adapter shows.
                startActivity(new Intent(aty, HouseRentDetailActivity.class).putExtra("ContractId",mList.get(position).getId()));
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.setAdapter(mAdapter);
        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more uses mPageIndex as left by the last result, so an empty page is
                // requested again on the next load-more.
                presenter.GetContractsByRoom(aty,mPropertyId,mPageIndex, SharedPreferencesUtil.getInstance().getToken());
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPageIndex = 1;
                presenter.GetContractsByRoom(aty,mPropertyId,mPageIndex, SharedPreferencesUtil.getInstance().getToken());
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    protected void loadData() {
        presenter.GetContractsByRoom(aty,mPropertyId,mPageIndex,SharedPreferencesUtil.getInstance().getToken());
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void getContracts(ContractsEntiy ContractsEntiy) {
        // A page-1 result always clears the old rows first, so a refresh that returns nothing ends
        // on the empty view.
        if (mPageIndex == 1){
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        if (ContractsEntiy != null){
            if (ContractsEntiy.getList() != null && ContractsEntiy.getList().size() > 0){
                mPageIndex++;
                mList.addAll(ContractsEntiy.getList());
                mAdapter.notifyDataSetChanged();
            }
        }
        // Example: page 1 returns 5 contracts and page 2 returns none, so the list keeps 5 rows,
        // stays on the content view and mPageIndex stays at 2.
        if (mList.size() == 0){
            stateLayout.showEmptyView();
        }else {
            stateLayout.showContentView();
        }
    }

    @Override
    public void showRefreshLoadmore() {
        // Both indicators are finished, since the callback does not say which action started the
        // request.
        switchLayout.finishRefresh();
        switchLayout.finishLoadmore();
    }
}
