/*
 * Lists rows for one owner, fetched page by page with GetXiaoqus, with pull-to-refresh and
 * load-more. Each request passes the owner id from the argument bundle, mPageIndex and the stored
 * token. loadData makes the first request. getWorkTask clears the list when mPageIndex is 1 and
 * appends otherwise, and advances the page only after rows arrive.
 */
package com.calnenex.Property.iu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.OwnerFamilyAdapter;
import com.calnenex.Property.contract.OwnerFamilyContract;
import com.calnenex.Property.model.bean.OwnerManagerEntiy;
import com.calnenex.Property.presenter.OwnerFamilyPresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class OwnerFamilyFragment extends XBaseVpFragment<OwnerFamilyPresenter> implements OwnerFamilyContract.View {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;


    OwnerFamilyAdapter mAdapter;
    List<OwnerManagerEntiy.ListBean> mList;
    /**
     * Read from the "Id" argument in onInit; it is 0 if the bundle lacks that key.
     */
    private int mOwnerId;

    /**
     * Next page to fetch. Only a non-empty result raises it, so repeated empty load-mores keep
     * asking for the same page.
     */
    private int mPageIndex = 1;

    public static OwnerFamilyFragment getInstance(int id) {
        OwnerFamilyFragment NightPlanChildFragment = new OwnerFamilyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("Id", id);
        NightPlanChildFragment.setArguments(bundle);
        return NightPlanChildFragment;
    }


    @Override
    protected int getContentId() {
        return R.layout.fragment_owner_family;
    }

    @Override
    protected void onInit() {
        super.onInit();
        // getArguments is null unless the fragment was built with getInstance or given a bundle,
        // and in that case this line throws.
        mOwnerId = getArguments().getInt("Id");
        mList = new ArrayList<>();
        mAdapter = new OwnerFamilyAdapter(R.layout.item_owner_family, mList);
        recycler.setLayoutManager(new LinearLayoutManager(aty));

        recycler.setAdapter(mAdapter);
        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Unlike onRefresh, load-more keeps mPageIndex, which already points past the last
                // page that brought rows.
                presenter.GetXiaoqus(aty,mOwnerId,mPageIndex, SharedPreferencesUtil.getInstance().getToken());
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPageIndex = 1;
                presenter.GetXiaoqus(aty,mOwnerId,mPageIndex, SharedPreferencesUtil.getInstance().getToken());
            }
        });

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);

        return view;

    }

    @Override
    protected void loadData() {
        // The first fetch happens here, not in onInit, and uses whatever mPageIndex holds, which
        // is 1 before any page has loaded.
        presenter.GetXiaoqus(aty,mOwnerId,mPageIndex, SharedPreferencesUtil.getInstance().getToken());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void getWorkTask(OwnerManagerEntiy id) {
        // Notifying right after the clear keeps the adapter in step even when no rows follow, for
        // example a refresh that returns an empty list.
        if (mPageIndex == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        if (id != null && id.getList() != null && id.getList().size() > 0) {
            mPageIndex++;
            mList.addAll(id.getList());
            mAdapter.notifyDataSetChanged();
        }

        // The empty view shows only when neither old nor new rows remain; an empty load-more keeps
        // the earlier rows on screen.
        if (mList.size() == 0) {
            stateLayout.showEmptyView();
        } else {
            stateLayout.showContentView();
        }
    }

    @Override
    public void showRefreshLoadmore() {
        switchLayout.finishRefresh();
        switchLayout.finishLoadmore();
    }
}
