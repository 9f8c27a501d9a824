/*
 * Shows one community's greening events as a paged list that can be refreshed, extended and
 * edited. getInstance stores the community id and a state filter. onInit wires the adapter, the
 * row and edit-button clicks and the pull gestures, and refreshsData builds the shared query map
 * and requests page 1 from the presenter. GetMaintains replaces the list on page 1 or appends
 * later pages, and advances mPageIndex only when rows arrive. Refresh, load-more and a successful
 * return from the edit screen reuse the map and change just its pageIndex entry.
 */
package com.calnenex.Property.iu.fragment;

import android.app.Activity;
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pribevia.statelayout.StateLayout;
import com.hjq.base.utils.decorator.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.GreenManagerAdapter;
import com.calnenex.Property.contract.GreenContract;
import com.calnenex.Property.iu.activity.GreenManagerAddActivity;
import com.calnenex.Property.model.bean.GreenManagerEntiy;
import com.calnenex.Property.presenter.GreenPresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GreenFragment extends XBaseVpFragment<GreenPresenter> implements GreenContract.View {

    /**
     * Packs the community id and state id into the arguments that onInit reads; a state id of 0
     * means refreshsData sends no state filter.
     */
    public static GreenFragment getInstance(int xiaoquId, int stateId) {
        GreenFragment NightPlanChildFragment = new GreenFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("xiaoquId", xiaoquId);
        bundle.putInt("stateId", stateId);
        NightPlanChildFragment.setArguments(bundle);
        return NightPlanChildFragment;
    }
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    List<GreenManagerEntiy.ListBean> mList;
    GreenManagerAdapter mAdapter;
    /**
     * Next page to request, counted from 1; it is reset to 1 on each full reload and advanced only
     * after a page with rows.
     */
    private int mPageIndex = 1;
    private int mXiaoquId;
    private int mStateId;
    /**
     * Row position recorded on each tap so a delete result can remove the matching row.
     */
    private int index;
    /**
     * Shared query parameters; only refreshsData sets every key, and the other paths overwrite
     * pageIndex alone.
     */
    Map<String, String> map = new HashMap<>();

    @Override
    protected int getContentId() {
        return R.layout.fragment_green;
    }

    @Override
    protected void onInit() {
        super.onInit();
        mXiaoquId = getArguments().getInt("xiaoquId");
        mStateId = getArguments().getInt("stateId");
        mList = new ArrayList<>();
        mAdapter = new GreenManagerAdapter(R.layout.item_green_manager, mList);
        // Only the edit button is a child click target; a tap anywhere else on the row goes to the
        // item listener, which opens the same screen.
        mAdapter.addChildClickViewIds(R.id.tv_edit);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                index = position;
                switch (view.getId()) {
                    case R.id.tv_edit:
                        // The button and the row tap both use request code 110, so
                        // onActivityResult handles them the same way.
                        startActivityForResult(new Intent(aty, GreenManagerAddActivity.class).putExtra("data", mList.get(position)),
                                110);
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                index = position;
                startActivityForResult(new Intent(aty, GreenManagerAddActivity.class).putExtra("data", mList.get(position)),
                        110);
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(aty, R.color.gray_f1f2f4)));
        recycler.setAdapter(mAdapter);

        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // mPageIndex already points past the last loaded page, so this requests the next
                // page without incrementing here.
                map.put("pageIndex", mPageIndex + "");
                presenter.GetGreeningEventList(aty, map);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPageIndex = 1;
                map.put("pageIndex", mPageIndex + "");
                presenter.GetGreeningEventList(aty, map);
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

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void GetMaintains(GreenManagerEntiy maintenanceModel) {
        // Clearing on page 1 makes a refresh replace the rows instead of appending duplicates.
        if (mPageIndex == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        // Example: page 1 with 10 rows moves mPageIndex to 2; an empty or null page leaves it
        // unchanged, so the next load-more repeats that page.
        if (maintenanceModel != null && maintenanceModel.getList() != null && maintenanceModel.getList().size() > 0) {
            mPageIndex++;
            mList.addAll(maintenanceModel.getList());
            mAdapter.notifyDataSetChanged();
        }
        if (mList.size() == 0) {
            stateLayout.showEmptyView();
        } else {
            stateLayout.showContentView();
        }
    }

    @Override
    public void showRefreshLoadmore() {
        // Ends whichever spinner is running, since the same callback answers both refresh and
        // load-more.
        switchLayout.finishLoadmore();
        switchLayout.finishRefresh();
    }

    public void refreshsData(int xiaoquId) {
        mPageIndex = 1;
        mXiaoquId = xiaoquId;
        map.put("xiaoquId", mXiaoquId + "");
        // Example: stateId 3 sends state "3"; stateId 0 removes the key so the list is not
        // filtered by state.
        if (mStateId != 0) {
            map.put("state", mStateId + "");
        } else {
            map.remove("state");
        }
        map.put("pageSize", "10");
        map.put("token", SharedPreferencesUtil.getInstance().getToken());
        map.put("pageIndex", mPageIndex + "");
        // Only this method sets xiaoquId, pageSize and token, so the gesture paths send whatever
        // values it last stored.
        presenter.GetGreeningEventList(aty, map);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 110) {//请求编辑列表
            // RESULT_OK reloads from page 1 with the current filters; result code 1 drops the row
            // at index locally without a request.
            if (resultCode == Activity.RESULT_OK) {//返回刷新
                mPageIndex=1;
                map.put("pageIndex", mPageIndex + "");
                presenter.GetGreeningEventList(aty, map);
            } else if (resultCode == 1) {//删除
                mList.remove(index);
                mAdapter.notifyDataSetChanged();
                if (mList.size() == 0) {
                    stateLayout.showEmptyView();
                } else {
                    stateLayout.showContentView();
                }
            }
        }
    }
}
