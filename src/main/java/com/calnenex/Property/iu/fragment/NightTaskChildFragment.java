/*
 * Shows a list of patrol plans that loads page by page through the presenter, with pull-to-refresh
 * and load-more. One query map holds the parameters: xiaoquId, token and a page size of 15 are set
 * once in onInit, and later requests change only pageIndex. mPageIndex names the next page to ask
 * for. A refresh, or a successful return from the add, edit or route screen, resets it to 1.
 * getNightTask then replaces the rows on page 1 and appends them otherwise.
 */
package com.calnenex.Property.iu.fragment;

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
import com.calnenex.Property.adapter.NightTaskAdapter;
import com.calnenex.Property.contract.NightTaskChildContract;
import com.calnenex.Property.iu.activity.NightRoadDetailActivity;
import com.calnenex.Property.iu.activity.NightTaskAddActivity;
import com.calnenex.Property.model.bean.NightTaskEntiy;
import com.calnenex.Property.presenter.NightTaskChildPresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NightTaskChildFragment extends XBaseFragment<NightTaskChildPresenter> implements NightTaskChildContract.View {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;


    NightTaskAdapter mAdapter;
    List<NightTaskEntiy.ListBean> mList;
    /**
     * Reused for every request, so each put overwrites pageIndex while the keys set in onInit
     * stay.
     */
    Map<String, String> map = new HashMap<>();
    /**
     * Next page to request. It starts at 1 and rises only after a page brings rows, so an empty
     * load-more asks for the same page again next time.
     */
    private int mPageIndex = 1;




    /**
     * Stores stateId in the argument bundle, which the platform keeps when it re-creates the
     * fragment.
     */
    public static NightTaskChildFragment getInstance(int stateId) {
        NightTaskChildFragment NightPlanChildFragment = new NightTaskChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("stateId", stateId);
        NightPlanChildFragment.setArguments(bundle);
        return NightPlanChildFragment;
    }


    @Override
    protected int getContentId() {
        return R.layout.fragment_night_task_chrild;
    }

    @Override
    protected void onInit() {
        super.onInit();
        mList = new ArrayList<>();
        mAdapter = new NightTaskAdapter(R.layout.item_night_task, mList);


        // Both ids must be registered here, or the child listener below never fires for them.
        mAdapter.addChildClickViewIds(R.id.tv_adress, R.id.tv_edit);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                final int id1 = view.getId();
                if (id1 == R.id.tv_adress) { //查看路线

                    // Opens this row's route by its routeId rather than the plan id. Request code
                    // 110 makes a successful return reload page 1.
                    startActivityForResult(new Intent(aty, NightRoadDetailActivity.class).putExtra("id", mList.get(position).getRouteId()), 110);

                } else if (id1 == R.id.tv_edit) { //编辑任务
                    startActivityForResult(new Intent(aty, NightTaskAddActivity.class).putExtra("id", mList.get(position).getId()), 110);

                }


            }

        });

        recycler.setLayoutManager(new LinearLayoutManager(aty));

        recycler.setAdapter(mAdapter);


        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more sends mPageIndex, which already points past the last page that brought
                // rows. For example, after a first page of 15 it asks for page 2.
                map.put("pageIndex", mPageIndex + "");
                presenter.GetPatrolPlans(aty, map);

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 before the request makes getNightTask clear the old rows instead
                // of appending.
                mPageIndex = 1;
                map.put("pageIndex", mPageIndex + "");
                presenter.GetPatrolPlans(aty, map);

            }
        });
        // String concatenation turns the stored xiaoqu id into text. The refresh and load-more
        // listeners are already installed before this first request.
        map.put("xiaoquId", SharedPreferencesUtil.getInstance().getXiaoQuId() + "");
        map.put("token", SharedPreferencesUtil.getInstance().getToken());
        map.put("pageIndex", mPageIndex + "");
        map.put("pageSize", "15");
        presenter.GetPatrolPlans(aty, map);
    }

    @OnClick({R.id.btn_add})
    public void onViewClicked(View view) {

        int id = view.getId();
        if (id == R.id.btn_add) {
            // Unlike the edit path, this starts the add screen with no id extra, but with the same
            // code 110, so a successful return also reloads.
            startActivityForResult(new Intent(aty, NightTaskAddActivity.class), 110);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding fills recycler, switchLayout and stateLayout and links btn_add to onViewClicked;
        // until this call those fields are null.
        ButterKnife.bind(this, view);
        return view;

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void getNightTask(NightTaskEntiy data) {
        // mPageIndex is still 1 for a first load or a refresh, so the old rows go. For example, a
        // refresh that returns nothing leaves an empty list and the empty view.
        if (mPageIndex == 1) {
            mList.clear();
        }
        // Null data, a null list or zero rows leave mPageIndex unchanged.
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            mPageIndex++;
            mList.addAll(data.getList());

        }

        if (mList.size() > 0) {
            stateLayout.showContentView();
        } else {
            stateLayout.showEmptyView();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRefreshLoadmore() {
        // Both spinners are finished because the same callback ends either a refresh or a
        // load-more.
        switchLayout.finishRefresh();
        switchLayout.finishLoadmore();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 110 with RESULT_OK reloads; a cancelled screen leaves the list as it is.
        if (requestCode == 110 && resultCode == Activity.RESULT_OK) {
            mPageIndex = 1;
            map.put("pageIndex", mPageIndex + "");
            presenter.GetPatrolPlans(aty, map);
        }
    }
}
