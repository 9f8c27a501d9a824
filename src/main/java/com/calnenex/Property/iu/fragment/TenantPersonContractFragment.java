/*
 * Shows a paged list of contracts for one owner, whose id comes from the fragment arguments.
 * onInit builds the adapter, pull-to-refresh and load-more, then asks the presenter for page 1.
 * The presenter answers through getContracts with the data and through showRefreshLoadmore to stop
 * the indicators. mPageIndex is the shared paging state: refresh resets it to 1, only a non-empty
 * page advances it, and each response checks it to decide whether to replace or append. Tapping a
 * row opens the rent detail screen for that contract.
 */
package com.calnenex.Property.iu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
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
import com.calnenex.Property.adapter.TenantPersonContractAdapter;
import com.calnenex.Property.contract.TenantPersonContractContract;
import com.calnenex.Property.iu.activity.HouseRentDetailActivity;
import com.calnenex.Property.model.bean.ContractsEntiy;
import com.calnenex.Property.presenter.TenantPersonContractPresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class TenantPersonContractFragment extends XBaseFragment<TenantPersonContractPresenter> implements TenantPersonContractContract.View {
    /**
     * Next page to request; the value 1 also tells getContracts to replace the list instead of
     * appending.
     */
    private int mPageIndex = 1;
    /**
     * onInit reads the owner id back under the same "ownerId" key, so the arguments must be set
     * before the view is created.
     */
    public static TenantPersonContractFragment getInstance(int ownerId) {
        TenantPersonContractFragment mainFragment = new TenantPersonContractFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ownerId", ownerId);
        mainFragment.setArguments(bundle);
        return mainFragment;
    }
    private int mOwnerId;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    @Override
    protected int getContentId() {
        return R.layout.fragment_tenant_person_contract;
    }


    /**
     * The adapter is built on this same list, which is changed in place and then notified, so the
     * row positions match list indexes.
     */
    List<ContractsEntiy.ListBean> mList;
    TenantPersonContractAdapter mAdapter;

    @Override
    protected void onInit() {
        super.onInit();
        mOwnerId = getArguments().getInt("ownerId");
        mList = new ArrayList();
        mAdapter = new TenantPersonContractAdapter(R.layout.item_tenant_person_contract, mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mList directly, which works because the adapter shows this
                // exact list.
                startActivity(new Intent(aty,HouseRentDetailActivity.class).putExtra("ContractId",mList.get(position).getId()));
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.setAdapter(mAdapter);
        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so that getContracts clears the old rows before
                // adding the new ones.
                mPageIndex = 1;
                presenter.GetContracts(aty, mOwnerId, mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more reuses mPageIndex, which getContracts has already advanced; after a
                // full first page arrives it is 2, so this asks for page 2.
                presenter.GetContracts(aty, mOwnerId, mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());

            }
        });
        // First load: page 1 with a page size of 10, sent with the stored token.
        presenter.GetContracts(aty, mOwnerId, mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void getContracts(ContractsEntiy id) {
        if (mPageIndex == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        if(id!=null&&id.getList()!=null&&id.getList().size()>0){
            mPageIndex++;
            mList.addAll(id.getList());
            mAdapter.notifyDataSetChanged();
        }
        if(mList.size()==0){
            stateLayout.showEmptyView();
        }else{
            stateLayout.showContentView();
        }
    }

    @Override
    public void showRefreshLoadmore() {
        switchLayout.finishRefresh();
        switchLayout.finishLoadmore();
    }

}
