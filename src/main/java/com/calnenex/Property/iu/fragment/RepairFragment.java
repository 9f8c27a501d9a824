/*
 * Shows one tab of repair records, chosen by mStateId and fetched page by page with GetMaintains
 * through a shared parameter map. refreshsData rebuilds the map from the xiaoqu id, token, state
 * and optional property and date filters, then loads page 1. Pull-to-refresh and load-more reuse
 * that map and change only pageIndex. GetMaintains replaces or appends rows, and for state 1 also
 * passes the total count to the hosting RepairManagerActivity. Modify, deliver and re-deliver open
 * screens with request code 120, and a successful return reloads with the filters cleared.
 */
package com.calnenex.Property.iu.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.calnenex.Property.adapter.RepairManagerAdapter;
import com.calnenex.Property.contract.RepairContract;
import com.calnenex.Property.iu.activity.RepairAddActivity;
import com.calnenex.Property.iu.activity.RepairDeliverActivity;
import com.calnenex.Property.iu.activity.RepairDetailActivity;
import com.calnenex.Property.iu.activity.RepairManagerActivity;
import com.calnenex.Property.model.bean.RepairEntiy;
import com.calnenex.Property.presenter.RepairPresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RepairFragment extends XBaseVpFragment<RepairPresenter> implements RepairContract.View {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;


    RepairManagerAdapter mAdapter;
    List<RepairEntiy.ListBean> mList;
    /**
     * Next page to request. It is raised only when a page brings rows, and reset to 1 by refresh
     * and refreshsData.
     */
    private int mPageIndex = 1;
    /**
     * Holds only what refreshsData last put in, so later pulls and load-mores repeat the last
     * filter.
     */
    Map<String, String> map = new HashMap<>();
    /**
     * Taken from the arguments. 0 sends no state key; any other value is sent as the state filter.
     */
    private int mStateId;
    private int index;

    public static RepairFragment getInstance(int stateId) {
        RepairFragment NightPlanChildFragment = new RepairFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("stateId", stateId);
        NightPlanChildFragment.setArguments(bundle);
        return NightPlanChildFragment;
    }


    @Override
    protected int getContentId() {
        return R.layout.fragment_repair;
    }

    @Override
    protected void onInit() {
        super.onInit();
        mStateId = getArguments().getInt("stateId");
        mList = new ArrayList<>();
        mAdapter = new RepairManagerAdapter(R.layout.item_repair, mList);

        // A plain row tap uses startActivity, so coming back from the detail does not reload.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(aty, RepairDetailActivity.class);

                intent.putExtra("id", mList.get(position).getId());
                startActivity(intent);

            }
        });
        mAdapter.addChildClickViewIds(R.id.tv_delete, R.id.tv_modify, R.id.tv_deliver, R.id.tv_restart_deliver);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                index = position;
                final int id1 = view.getId();
                if (id1 == R.id.tv_modify) {//修改
                    Intent intent = new Intent(aty, RepairAddActivity.class);
                    // The whole row object travels as the extra, while the other buttons send only
                    // its id.
                    intent.putExtra("data", mList.get(position));
                    startActivityForResult(intent, 120);

                } else if (id1 == R.id.tv_deliver) {//受理 派单
                    // Deliver and re-deliver open the same screen with the same id and request
                    // code; only the tapped button differs.
                    Intent intent = new Intent(aty, RepairDeliverActivity.class);
                    intent.putExtra("id", mList.get(position).getId());
                    startActivityForResult(intent, 120);
                } else if (id1 == R.id.tv_restart_deliver) {//重新派单 重新受理
                    Intent intent = new Intent(aty, RepairDeliverActivity.class);
                    intent.putExtra("id", mList.get(position).getId());
                    startActivityForResult(intent, 120);
                }
            }

        });

        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(aty, R.color.gray_f1f2f4)));
        recycler.setAdapter(mAdapter);


        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more keeps every filter refreshsData left in the map and changes only
                // pageIndex.
                map.put("pageIndex", mPageIndex + "");
                presenter.GetMaintains(aty, map);

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh also keeps the last filters. Resetting to 1 is what makes GetMaintains
                // drop the old rows.
                mPageIndex = 1;
                map.put("pageIndex", mPageIndex + "");
                presenter.GetMaintains(aty, map);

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
        // Only the state 1 tab fetches on its own here; any other tab gets data only when
        // refreshsData is called or an accepted result returns.
        if (mStateId == 1) {
            refreshsData("", "", "");

        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void GetMaintains(RepairEntiy data) {
        // A reply to a page 1 request clears the rows and notifies at once, so an empty reply
        // still redraws an empty list.
        if (mPageIndex == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        // For state 1 the host must be a RepairManagerActivity, or the cast throws
        // ClassCastException; null data skips the count update.
        if (mStateId == 1 && data != null) {
            RepairManagerActivity activity = (RepairManagerActivity) getActivity();
            activity.setTotal(data.getTotalCount());
        }

        // Null data, a null list or zero rows leave mPageIndex where it was.
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            mPageIndex++;
            mList.addAll(data.getList());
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
        switchLayout.finishLoadmore();
        switchLayout.finishRefresh();
    }


    /**
     * @param PropertyId  propertyId 筛选条件
     * @param startTime   开始时间
     * @param EndTime     结束时间
     *                    刷新数据
     */
    public void refreshsData(String PropertyId, String startTime, String EndTime) {
        // Page 1 is set first, so the reply replaces the rows rather than appending to them.
        mPageIndex = 1;
        map.put("xiaoquId", SharedPreferencesUtil.getInstance().getXiaoQuId() + "");
        // For example, mStateId 2 sends state=2, while 0 removes any state key.
        if (mStateId != 0) {
            map.put("state", mStateId + "");
        } else {
            map.remove("state");
        }

        map.put("pageSize", "10");
        map.put("token", SharedPreferencesUtil.getInstance().getToken());
        map.put("pageIndex", mPageIndex + "");
        // TextUtils.isEmpty is true for both null and "", and either one removes the key, so a
        // filter from an earlier call does not linger. For example, refreshsData("", "", "") with
        // mStateId 2 sends only xiaoquId, state=2, pageSize=10, token and pageIndex=1.
        if (TextUtils.isEmpty(PropertyId)) {
            map.remove("propertyId");
        } else {
            map.put("propertyId", PropertyId);
        }

        if (TextUtils.isEmpty(startTime)) {
            map.remove("startDate");
        } else {
            map.put("startDate", startTime);
        }
        if (TextUtils.isEmpty(EndTime)) {
            map.remove("endDate");
        } else {
            map.put("endDate", EndTime);
        }

        presenter.GetMaintains(aty, map);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts 110 as well as 120, the code the screens here are started with. Any accepted
        // result reloads with empty filters, which removes property and date filters set earlier.
        if (resultCode == Activity.RESULT_OK && (requestCode == 110 || requestCode == 120)) {
            refreshsData("", "", "");
        }
    }
}
