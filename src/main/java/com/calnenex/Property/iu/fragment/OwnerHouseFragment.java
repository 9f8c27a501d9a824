/*
 * Lists the results of GetRoomsByOwner for one owner page by page, with pull-to-refresh and
 * load-more. Each request passes the owner id, the page index, a page size of 10 and the stored
 * token. The owner id is read once from the argument bundle, and loadData makes the first request.
 * getWorkTask replaces the rows when mPageIndex is 1 and appends otherwise. mPageIndex rises only
 * after a page brings rows.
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
import com.calnenex.Property.adapter.OwnerHouserAdapter;
import com.calnenex.Property.contract.OwnerHouseContract;
import com.calnenex.Property.model.bean.OwnerManagerEntiy;
import com.calnenex.Property.presenter.OwnerHousePresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class OwnerHouseFragment extends XBaseVpFragment<OwnerHousePresenter> implements OwnerHouseContract.View {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;


    OwnerHouserAdapter mAdapter;
    List<OwnerManagerEntiy.ListBean> mList;
    /**
     * Set once from the "Id" argument in onInit; it is 0 if that key is absent.
     */
    private int mOwnerId;

    /**
     * Next page to fetch, starting at 1. For example, after two full pages of 10 it is 3.
     */
    private int mPageIndex = 1;

    public static OwnerHouseFragment getInstance(int id) {
        OwnerHouseFragment NightPlanChildFragment = new OwnerHouseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("Id", id);
        NightPlanChildFragment.setArguments(bundle);
        return NightPlanChildFragment;
    }


    @Override
    protected int getContentId() {
        return R.layout.fragment_owner_house;
    }

    @Override
    protected void onInit() {
        super.onInit();
        // getArguments is null unless a bundle was set, as getInstance does, and then getInt
        // throws.
        mOwnerId = getArguments().getInt("Id");
        mList = new ArrayList<>();
        mAdapter = new OwnerHouserAdapter(R.layout.item_owner_house, mList);
        recycler.setLayoutManager(new LinearLayoutManager(aty));

        recycler.setAdapter(mAdapter);
        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more keeps mPageIndex, which already points past the last page that brought
                // rows, and always asks for 10 rows.
                presenter.GetRoomsByOwner(aty,mOwnerId,mPageIndex,10, SharedPreferencesUtil.getInstance().getToken());
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 first makes getWorkTask drop the old rows when the reply comes.
                mPageIndex = 1;
                presenter.GetRoomsByOwner(aty,mOwnerId,mPageIndex,10, SharedPreferencesUtil.getInstance().getToken());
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
        // The first fetch uses the current mPageIndex, which is 1 until a page has arrived.
        presenter.GetRoomsByOwner(aty,mOwnerId,mPageIndex,10, SharedPreferencesUtil.getInstance().getToken());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void getWorkTask(OwnerManagerEntiy id) {
        // A first load or a refresh arrives with mPageIndex at 1, so earlier rows are discarded
        // even if this reply is empty.
        if (mPageIndex == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        // Null data, a null list or zero rows leave both the page index and the rows unchanged.
        if (id != null && id.getList() != null && id.getList().size() > 0) {
            mPageIndex++;
            mList.addAll(id.getList());
            // The adapter is notified when rows arrive. A cleared list is redrawn when it is
            // cleared above.
            mAdapter.notifyDataSetChanged();

        }

        // The empty view appears only when no rows remain at all.
        if (mList.size() == 0) {
            stateLayout.showEmptyView();
        } else {
            stateLayout.showContentView();
        }
    }

    @Override
    public void showRefreshLoadmore() {
        // Both are finished because this one callback ends either a refresh or a load-more.
        switchLayout.finishRefresh();
        switchLayout.finishLoadmore();
    }
}
