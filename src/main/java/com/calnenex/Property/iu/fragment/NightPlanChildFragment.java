/*
 * Shows a paged list of night patrol entries in one of two modes, chosen by the isSelf argument.
 * Own mode shows an add button, four task counters and task rows whose state view can start a
 * patrol after a confirm dialog. The other mode shows records that open the sign screen. One
 * request map, built in onInit and rebuilt by refreshsData, carries the community id, paging, the
 * optional state, search and date filters, and the token. Refresh, load more and returns from
 * child screens only rewrite pageIndex and resend that map, and the presenter answers through the
 * View callbacks below.
 */
package com.calnenex.Property.iu.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.NightPlanChildAdapter;
import com.calnenex.Property.adapter.NightPlanChildMyAdapter;
import com.calnenex.Property.contract.NightPlanChildContract;
import com.calnenex.Property.iu.activity.NightRecordTempActivity;
import com.calnenex.Property.iu.activity.NightRoadDetailActivity;
import com.calnenex.Property.iu.activity.NightSignMainActivity;
import com.calnenex.Property.model.bean.NightPlanMyEntiy;
import com.calnenex.Property.model.bean.NightRecordEntiy;
import com.calnenex.Property.model.bean.NightTaskNumerEntiy;
import com.calnenex.Property.presenter.NightPlanChildPresenter;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;
import com.calnenex.common.widget.IOSAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter field used throughout is typed by the generic parameter and comes from the base
 * class; implementing the contract's View is how that presenter hands results back.
 */
public class NightPlanChildFragment extends XBaseVpFragment<NightPlanChildPresenter> implements NightPlanChildContract.View {

    @BindView(R.id.recycler)  RecyclerView recycler;
    @BindView(R.id.state_layout)  StateLayout stateLayout;
    @BindView(R.id.switch_layout)  SmartRefreshLayout switchLayout;
    @BindView(R.id.btn_add)  Button btnAdd;
    @BindView(R.id.linear_number)  LinearLayout linearNumber;
    @BindView(R.id.tv_number1)  TextView tvNumber1;
    @BindView(R.id.tv_number2)  TextView tvNumber2;
    @BindView(R.id.tv_number3)  TextView tvNumber3;
    @BindView(R.id.tv_number4)  TextView tvNumber4;
    /**
     * Mode flag read once in onInit; it picks the adapter, the visible controls and which
     * presenter method every reload calls.
     */
    private boolean isSelf;
    private int mXiaoquId;
    /**
     * State filter from the arguments; refreshsData sends it as state only when it is nonzero.
     */
    private int mState;
    /**
     * Next page to request: reload paths set it to 1 and each non-empty result callback adds one,
     * so after pages 1 and 2 arrive with rows it is 3.
     */
    private int mPageIndex = 1;
    /**
     * Kept between calls of refreshsData but sent only when a search text is given.
     */
    private int mSearchType = 1;
    /**
     * Shared request parameters; keys stay in the map until a later call removes them, so each
     * request carries every filter set so far.
     */
    private Map<String, String> map;
    /**
     * Only one of mList and mListMy is created, depending on isSelf; the other stays null.
     */
    List<NightRecordEntiy.ListBean> mList;
    List<NightPlanMyEntiy> mListMy;
    private BaseQuickAdapter mAdapter, mAdapterMy;

    /**
     * Stores the three values as fragment arguments under the keys onInit reads back, so they are
     * there again when the system recreates the fragment.
     */
    public static NightPlanChildFragment getInstance(boolean isSelf, int xiaoquId,int stateId) {
        NightPlanChildFragment fragment = new NightPlanChildFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSelf", isSelf);
        bundle.putInt("xiaoquId", xiaoquId);
        bundle.putInt("stateId", stateId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_night_plan_chrild;
    }

    @Override
    protected void onInit() {
        super.onInit();
        // Arguments are read without a null check, so the fragment is expected to be built through
        // getInstance.
        isSelf = getArguments().getBoolean("isSelf");
        mXiaoquId = getArguments().getInt("xiaoquId");
        mState = getArguments().getInt("stateId");
        // Initial parameters; refreshsData writes the same keys again before the first request and
        // adds the filters.
        map = new HashMap<>();
        map.put("xiaoquId", "" + mXiaoquId);
        map.put("pageIndex", "" + mPageIndex);
        map.put("pageSize", "10");
        map.put("token", SharedPreferencesUtil.getInstance().getToken());
        if (isSelf){
            // Load more is off in own mode, so only pull to refresh and the reload paths request
            // data there.
            switchLayout.setEnableLoadmore(false);
            btnAdd.setVisibility(View.VISIBLE);
            linearNumber.setVisibility(View.VISIBLE);

            mListMy = new ArrayList<>();
            mAdapterMy = new NightPlanChildMyAdapter(R.layout.item_night_my, mListMy);
            // Only these two child views of a row report clicks; the handler below branches on
            // their ids.
            mAdapterMy.addChildClickViewIds(R.id.tv_state, R.id.tv_adress);
            mAdapterMy.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Final so the dialog's button listener can still read this task after the
                    // method returns.
                    final NightPlanMyEntiy nightPlanMyEntiy = mListMy.get(position);
                    if (view.getId() == R.id.tv_state) {
                        // A task that is not isCanDo ignores the tap: no dialog and no request.
                        if (nightPlanMyEntiy.isCanDo()) {
                            new IOSAlertDialog(aty).builder().setTitle("温馨提示").setMsg("确认开始巡更").
                                    setPositiveButton("开始", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Map<String, String> stringMap = new HashMap<>();
                                            // The community id here comes from
                                            // SharedPreferencesUtil, not from mXiaoquId, and the
                                            // keys start with capitals, unlike the list map.
                                            stringMap.put("XiaoquId", "" + SharedPreferencesUtil.getInstance().getXiaoQuId());
                                            stringMap.put("ShiftId", nightPlanMyEntiy.getShiftId());
                                            stringMap.put("token", SharedPreferencesUtil.getInstance().getToken());
                                            presenter.StartPatrolTask(aty,stringMap);
                                        }
                                    }).setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).show();
                        }


                    } else if (view.getId() == R.id.tv_adress) {
                        // Opened without a request code, so coming back from the route detail does
                        // not reload the list.
                        startActivity(new Intent(aty, NightRoadDetailActivity.class).putExtra("id", nightPlanMyEntiy.getRouteId()));
                    }
                }
            });
            recycler.setLayoutManager(new LinearLayoutManager(aty));
            recycler.setAdapter(mAdapterMy);

        }else {
            btnAdd.setVisibility(View.GONE);
            linearNumber.setVisibility(View.GONE);

            mList = new ArrayList<>();
            mAdapter = new NightPlanChildAdapter(R.layout.item_night_all, mList);
            // A tap on the row and a tap on tv_plan open the same sign screen with request code
            // 100, which reloads page 1 when it returns RESULT_OK.
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    NightRecordEntiy.ListBean listBean = mList.get(position);
                    startActivityForResult(new Intent(aty, NightSignMainActivity.class).putExtra("id", listBean.getId()), 100);
                }
            });
            mAdapter.addChildClickViewIds(R.id.tv_plan);
            mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.tv_plan) {
                        NightRecordEntiy.ListBean listBean = mList.get(position);
                        startActivityForResult(new Intent(aty, NightSignMainActivity.class).putExtra("id", listBean.getId()), 100);
                    }
                }
            });
            recycler.setLayoutManager(new LinearLayoutManager(aty));
            recycler.setAdapter(mAdapter);

        }
        // Set in both modes, though the button is visible only in own mode; code 100 makes a
        // RESULT_OK return reload the list.
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(aty, NightRecordTempActivity.class), 100);
            }
        });
        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Asks for mPageIndex as the last answer left it, e.g. page 3 once pages 1 and 2
                // came back with rows; the other filters in map stay as the last refreshsData set
                // them.
                map.put("pageIndex", "" + mPageIndex);
                if (isSelf){
                    presenter.GetMyRecords(aty,map);
                }else {
                    presenter.GetRecords(aty,map);
                }
            }
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull to refresh restarts at page 1 and, in own mode, also refreshes the four
                // counters.
                mPageIndex = 1;
                map.put("pageIndex", "" + mPageIndex);
                if (isSelf){
                    presenter.GetTodayTaskCount(aty,SharedPreferencesUtil.getInstance().getXiaoQuId(),SharedPreferencesUtil.getInstance().getToken());
                    presenter.GetMyRecords(aty,map);
                }else {
                    presenter.GetRecords(aty,map);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields after the base class inflates the root view; onInit dereferences those
        // fields, so it relies on this having run first.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void loadData() {
        // First load: counters in own mode, then refreshsData with the stored id and search type
        // and empty strings, which leaves out the search and date filters.
        if (isSelf){
            presenter.GetTodayTaskCount(aty,SharedPreferencesUtil.getInstance().getXiaoQuId(),SharedPreferencesUtil.getInstance().getToken());
        }
        refreshsData(mXiaoquId, mSearchType,"","","");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setMyRecords(NightRecordEntiy entiy) {
        // An answer to page 1 (the page map last asked for) replaces the list, later pages append.
        // An empty or null page leaves the index unchanged, so load-more keeps asking for the same page.
        if ("1".equals(map.get("pageIndex"))) {
            mList.clear();
            // Notified right after clearing, so stale rows vanish even when the new page is empty.
            mAdapter.notifyDataSetChanged();
            mPageIndex = 1;
        }
        if (entiy != null) {
            if (entiy.getList() != null && entiy.getList().size() > 0){
                mPageIndex ++;
                mList.addAll(entiy.getList());
                mAdapter.notifyDataSetChanged();
            }
        }
        // Shows the empty view whenever nothing has accumulated, including when page 1 came back
        // null or empty.
        if (mList.size() > 0){
            stateLayout.showContentView();
        }else{
            stateLayout.showEmptyView();
        }
    }

    @Override
    public void setMyTask(List<NightPlanMyEntiy> entiy) {
        // Any runtime exception while updating the list is caught, and its message is shown as a
        // toast instead of crashing.
        try {
            // Unlike setMyRecords, clearing depends on mPageIndex rather than the map; every
            // reload path sets it to 1 before sending, and load more is off in own mode.
            if (mPageIndex == 1) {
                mListMy.clear();
                mAdapterMy.notifyDataSetChanged();
            }
            if (entiy != null) {
                if (entiy != null && entiy.size() > 0){
                    mPageIndex ++;
                    mListMy.addAll(entiy);
                    mAdapterMy.notifyDataSetChanged();
                }
            }
            // Empty view when no task rows remain, content view otherwise.
            if (mListMy.size() > 0){
                stateLayout.showContentView();
            }else{
                stateLayout.showEmptyView();
            }
        } catch (Exception e) {
            Toast.show(aty, e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void setRecordId(String id) {
        startActivityForResult(new Intent(aty, NightSignMainActivity.class).putExtra("id", id), 110);
    }

    @Override
    public void getTaskNumber(NightTaskNumerEntiy entiy) {
        if (entiy != null) {
            tvNumber1.setText("" + entiy.getTotalCount());
            tvNumber2.setText("" + entiy.getFinishCount());
            tvNumber3.setText("" + entiy.getNoStartCount());
            tvNumber4.setText("" + entiy.getDoingCount());
        }
    }

    @Override
    public void showRefreshLoadmore() {
        switchLayout.finishRefresh();
        switchLayout.finishLoadmore();
    }

    /**
     * Public entry for new filters. It resets paging, stores the id and search type, then adds or
     * removes each optional key so the map holds exactly the filters of this call. For example,
     * refreshsData(5, 2, "", "", "") with mState 0 sends xiaoquId 5, pageIndex 1, pageSize 10 and
     * the token, with no state, search or date keys, even though the search type is now 2.
     */
    public void refreshsData(int xiaoquId, int searchType,String searchContent,String startTime,String endTime) {
        mPageIndex = 1;
        mXiaoquId = xiaoquId;
        mSearchType = searchType;
        map.put("xiaoquId", "" + mXiaoquId);
        map.put("pageIndex", "" + mPageIndex);
        map.put("pageSize", "10");
        // A state of 0 means no state filter, so the key is dropped rather than sent as 0.
        if (mState == 0){
            map.remove("state");
        }else {
            map.put("state", "" + mState);
        }
        // The token is read again on each call, so a token stored after onInit is picked up.
        map.put("token", SharedPreferencesUtil.getInstance().getToken());

        // searchType and searchContent go together: an empty search text drops both.
        if (!TextUtils.isEmpty(searchContent)){
            map.put("searchType",""+mSearchType);
            map.put("searchContent",searchContent);
        }else {
            map.remove("searchType");
            map.remove("searchContent");
        }

        // Start and end dates are independent; either can be set without the other.
        if (TextUtils.isEmpty(startTime)){
            map.remove("startDate");
        }else {
            map.put("startDate",startTime);
        }

        if (TextUtils.isEmpty(endTime)){
            map.remove("endDate");
        }else {
            map.put("endDate",endTime);
        }

        // The mode decides the endpoint; the map is the same for both.
        if (isSelf){

            presenter.GetMyRecords(aty,map);
        }else {
            presenter.GetRecords(aty,map);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 (sign or add screen) reloads page 1 only on RESULT_OK; the filters already in
        // map are kept.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            mPageIndex = 1;
            map.put("pageIndex", "" + mPageIndex);
            if (isSelf){
                presenter.GetTodayTaskCount(aty,SharedPreferencesUtil.getInstance().getXiaoQuId(),SharedPreferencesUtil.getInstance().getToken());
                presenter.GetMyRecords(aty,map);
            }else {
                presenter.GetRecords(aty,map);
            }
        } else if (requestCode == 110) {
            // Code 110, the sign screen opened by setRecordId, reloads page 1 whatever result it
            // returns, again keeping the filters in map.
            mPageIndex = 1;
            map.put("pageIndex", "" + mPageIndex);
            if (isSelf){
                presenter.GetTodayTaskCount(aty,SharedPreferencesUtil.getInstance().getXiaoQuId(),SharedPreferencesUtil.getInstance().getToken());
                presenter.GetMyRecords(aty,map);
            }else {
                presenter.GetRecords(aty,map);
            }
        }
    }
}
