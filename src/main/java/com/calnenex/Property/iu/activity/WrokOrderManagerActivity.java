/*
 * Shows a paged list of maintenance work orders for the current residential area, with status
 * tabs, a "mine/all" switch and a filter popup. Every tab change, switch, refresh, filter apply
 * and return from a child screen resets the page to 1 and calls startRequest, which rebuilds the
 * shared parameter map from the activity's filter fields and asks the presenter for either the
 * user's own orders or all orders. The presenter answers through GetMaintains, which replaces or
 * appends list rows and advances the page counter, and through showRefreshLoadmore, which stops
 * the refresh spinners. Starting an order goes through a confirm dialog, the presenter, then
 * startWorkOrderSuccess, which opens the handling screen for the row saved in mIndex.
 */
package com.calnenex.Property.iu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pribevia.statelayout.StateLayout;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.base.utils.decorator.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.WorkOrderManagerAdapter;
import com.calnenex.Property.contract.WorkOrderManagerContract;
import com.calnenex.Property.model.bean.RepairEntiy;
import com.calnenex.Property.model.bean.TabEntity;
import com.calnenex.Property.presenter.WorkOrderManagerPresenter;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;
import com.calnenex.common.widget.IOSAlertDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WrokOrderManagerActivity extends XBaseActivity<WorkOrderManagerPresenter> implements WorkOrderManagerContract.View {

    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_my)
    TextView tvMy;
    @BindView(R.id.tab)
    CommonTabLayout tl;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.linear_popup)
    RelativeLayout linearPopup;

    ArrayList<CustomTabEntity> mListT1;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    List<RepairEntiy.ListBean> mList;
    WorkOrderManagerAdapter mAdapter;
    @BindView(R.id.tv_select1)
    TextView tvSelect1;
    @BindView(R.id.tv_select2)
    TextView tvSelect2;
    @BindView(R.id.tv_select3)
    TextView tvSelect3;
    @BindView(R.id.rel_room)
    RelativeLayout relRoom;
    /**
     * Selected order-type filter: 0 means no filter and drops the orderType parameter, 1 to 3
     * match the three select buttons in the popup.
     */
    private int mOrderType;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.linear_startTime)
    LinearLayout linearStartTime;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.linear_endTime)
    LinearLayout linearEndTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;

    //时间选择器
    private TimePickerView timePickerView;
    /**
     * Tells the shared date picker's callback which field to fill: true writes the end date, false
     * the start date.
     */
    private boolean isEnd;
    private String mStartTime;
    private String mEndTime;
    List<Fragment> mListF;
    /**
     * One map reused by every request; startRequest removes keys for unset filters so a value from
     * an earlier request is never sent again.
     */
    Map<String, String> map = new HashMap<>();
    private boolean isSelf;
    /**
     * Row position of the last child-button click, read later by startWorkOrderSuccess to open
     * that row's order.
     */
    private int mIndex;
    /**
     * Room id chosen in the room picker; empty or null means no propertyId parameter.
     */
    private String mRoomId;

    @Override
    protected int getContentId() {
        return R.layout.activity_work_order_manager;
    }


    @Override
    protected void setTitle(String title) {
        // The passed title is ignored, so the bar always shows the fixed title.
        super.setTitle("工单管理");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Next page to request; reset to 1 for a fresh list and raised only when a non-empty page
     * arrives.
     */
    private int mPageIndex = 1;

    @Override
    protected void onInit() {
        super.onInit();
        mListF = new ArrayList<>();
        mListT1 = new ArrayList<>();
        // Tab position plus one becomes the state parameter, so these three tabs must stay in this
        // order.
        mListT1.add(new TabEntity("未进行"));
        mListT1.add(new TabEntity("进行中"));
        mListT1.add(new TabEntity("已完成"));
        tl.setTabData(mListT1);
        tl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Switching tabs starts again from page 1 so rows from the previous state are
                // cleared in GetMaintains.
                mPageIndex = 1;
                startRequest();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mList = new ArrayList<>();
        mAdapter = new WorkOrderManagerAdapter(R.layout.item_work_order_manager, mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(aty, WorkOrderHandleActivity.class).putExtra("orderId", mList.get(position).getOrderId()));
            }
        });
        // Registers the child views whose clicks reach the listener below; only tv_return and
        // tv_start have a case there.
        mAdapter.addChildClickViewIds(R.id.tv_delete,R.id.tv_modify,R.id.tv_return,R.id.tv_start,R.id.tv_deliver,R.id.tv_restart_deliver);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved before the switch so startWorkOrderSuccess can find the same row after the
                // presenter answers.
                mIndex = position;
                switch (view.getId()) {
                    case R.id.tv_return:
                        Intent intent = new Intent(aty, WorkOrderHandleActivity.class);
                        intent.putExtra("orderId", mList.get(position).getOrderId());
                        intent.putExtra("id", mList.get(position).getMaintainId());
                        // Request code 120 makes onActivityResult reload from page 1 when the
                        // handling screen returns RESULT_OK.
                        startActivityForResult(intent, 120);
                        break;
                    case R.id.tv_start:
                        new IOSAlertDialog(aty).builder().setTitle("温馨提示").setMsg("确定开始处理该工单").setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The position captured by the click is used when OK is pressed,
                                // and the result comes back through startWorkOrderSuccess.
                                presenter.StartMaintainOrder(aty, mList.get(position).getOrderId(), SharedPreferencesUtil.getInstance().getToken());
                            }
                        }).show();
                        break;
                }
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(aty, R.color.gray_f1f2f4)));
        recycler.setAdapter(mAdapter);
        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                startRequest();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPageIndex = 1;
                startRequest();
            }
        });

        // Starts in "mine" mode; changeButtom also issues the first request, so the list loads on
        // open.
        isSelf = true;
        changeButtom();


    }

    @OnClick({R.id.tv_my, R.id.tv_all, R.id.tv_select1, R.id.tv_select2, R.id.tv_select3, R.id.linear_startTime, R.id.linear_endTime, R.id.tv_cancle, R.id.tv_clear, R.id.tv_save, R.id.tv_room, R.id.linear_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Request code 100 sends the picked room's id and name back to onActivityResult.
            case R.id.tv_room:
                startActivityForResult(new Intent(aty, BuildRoomSelectActivity.class).putExtra("id", SharedPreferencesUtil.getInstance().getXiaoQuId()), 100);
                break;
            case R.id.tv_my:
                isSelf = true;
                changeButtom();
                break;
            case R.id.tv_all:
                isSelf = false;
                changeButtom();
                break;
            case R.id.linear_startTime:
                isEnd = false;
                showTimeDialog();
                break;
            case R.id.linear_endTime:
                isEnd = true;
                showTimeDialog();
                break;
            case R.id.tv_select1:
                // Each select button toggles: tapping the chosen type again resets mOrderType to
                // 0, and choosing one greys out the other two. The type changes at once, even
                // before the popup is saved.
                if (mOrderType == 1) {
                    mOrderType = 0;
                    tvSelect1.setTextColor(ContextCompat.getColor(aty, R.color.black_333333));
                    tvSelect1.setBackgroundResource(R.drawable.bg_radius_2_grayf1f2f4_no);
                    // The room row stays visible whether type 1 is turned on or off.
                    relRoom.setVisibility(View.VISIBLE);

                } else {
                    mOrderType = 1;
                    tvSelect1.setTextColor(ContextCompat.getColor(aty, R.color.blue_409EFF));
                    tvSelect1.setBackgroundResource(R.drawable.bg_radius_2_no_blue238f9);
                    relRoom.setVisibility(View.VISIBLE);

                }

                tvSelect2.setTextColor(ContextCompat.getColor(aty, R.color.black_333333));
                tvSelect3.setTextColor(ContextCompat.getColor(aty, R.color.black_333333));
                tvSelect2.setBackgroundResource(R.drawable.bg_radius_2_grayf1f2f4_no);
                tvSelect3.setBackgroundResource(R.drawable.bg_radius_2_grayf1f2f4_no);

                break;
            case R.id.tv_select2:
                if (mOrderType == 2) {
                    mOrderType = 0;
                    tvSelect2.setTextColor(ContextCompat.getColor(aty, R.color.black_333333));
                    tvSelect2.setBackgroundResource(R.drawable.bg_radius_2_grayf1f2f4_no);
                } else {
                    mOrderType = 2;
                    tvSelect2.setTextColor(ContextCompat.getColor(aty, R.color.blue_409EFF));
                    tvSelect2.setBackgroundResource(R.drawable.bg_radius_2_no_blue238f9);
                    // Choosing type 2 hides the room row; turning type 2 off again leaves it
                    // hidden until type 1 or clear is tapped.
                    relRoom.setVisibility(View.GONE);
                }

                tvSelect1.setTextColor(ContextCompat.getColor(aty, R.color.black_333333));
                tvSelect3.setTextColor(ContextCompat.getColor(aty, R.color.black_333333));
                tvSelect1.setBackgroundResource(R.drawable.bg_radius_2_grayf1f2f4_no);
                tvSelect3.setBackgroundResource(R.drawable.bg_radius_2_grayf1f2f4_no);
                break;
            case R.id.tv_select3:
                if (mOrderType == 3) {
                    mOrderType = 0;
                    tvSelect3.setTextColor(ContextCompat.getColor(aty, R.color.black_333333));
                    tvSelect3.setBackgroundResource(R.drawable.bg_radius_2_grayf1f2f4_no);
                } else {
                    mOrderType = 3;
                    tvSelect3.setTextColor(ContextCompat.getColor(aty, R.color.blue_409EFF));
                    tvSelect3.setBackgroundResource(R.drawable.bg_radius_2_no_blue238f9);
                    relRoom.setVisibility(View.GONE);
                }

                tvSelect1.setTextColor(ContextCompat.getColor(aty, R.color.black_333333));
                tvSelect2.setTextColor(ContextCompat.getColor(aty, R.color.black_333333));
                tvSelect1.setBackgroundResource(R.drawable.bg_radius_2_grayf1f2f4_no);
                tvSelect2.setBackgroundResource(R.drawable.bg_radius_2_grayf1f2f4_no);
                break;
            case R.id.tv_cancle:
                // Cancel only hides the popup; filters already tapped stay in the fields and are
                // sent by the next request of any kind.
                linearPopup.setVisibility(View.GONE);
                break;
            case R.id.tv_clear:
                tvSelect1.setTextColor(ContextCompat.getColor(aty, R.color.black_333333));
                tvSelect2.setTextColor(ContextCompat.getColor(aty, R.color.black_333333));
                tvSelect3.setTextColor(ContextCompat.getColor(aty, R.color.black_333333));
                tvSelect1.setBackgroundResource(R.drawable.bg_radius_2_grayf1f2f4_no);
                tvSelect2.setBackgroundResource(R.drawable.bg_radius_2_grayf1f2f4_no);
                tvSelect3.setBackgroundResource(R.drawable.bg_radius_2_grayf1f2f4_no);
                mOrderType = 0;
                // Clear resets every filter field and its label, shows the room row again, and
                // reloads page 1 at once.
                mRoomId = "";
                tvRoom.setText("");
                relRoom.setVisibility(View.VISIBLE);

                tvEndTime.setText("");
                mEndTime = "";
                tvStartTime.setText("");
                mStartTime = "";
                mPageIndex = 1;
                linearPopup.setVisibility(View.GONE);
                startRequest();
                break;
            case R.id.tv_save:
                // Types 2 and 3 hide the room row, so any room chosen earlier is dropped before
                // the request. Example: type 3 with a room chosen sends no propertyId.
                if (mOrderType == 2 || mOrderType == 3) {
                    mRoomId = "";
                    tvRoom.setText("");
                }
                mPageIndex = 1;
                linearPopup.setVisibility(View.GONE);
                startRequest();
                break;

            case R.id.linear_screen:
                linearPopup.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Colours the "mine" and "all" labels from isSelf, then reloads from page 1, since the two
     * modes call different presenter methods.
     */
    private void changeButtom() {
        if (isSelf) {
            tvMy.setTextColor(ContextCompat.getColor(aty, R.color.blue_409EFF));
            tvAll.setTextColor(ContextCompat.getColor(aty, R.color.gray_c5c5c5));
        } else {
            tvAll.setTextColor(ContextCompat.getColor(aty, R.color.blue_409EFF));
            tvMy.setTextColor(ContextCompat.getColor(aty, R.color.gray_c5c5c5));
        }

        mPageIndex = 1;
        startRequest();
    }

    private void startRequest() {
        map.put("xiaoquId", SharedPreferencesUtil.getInstance().getXiaoQuId() + "");
        // Example: the first tab (index 0) sends state "1", the third tab sends "3".
        map.put("state", (tl.getCurrentTab() + 1) + "");
        map.put("pageIndex", mPageIndex + "");
        // Fixed page size of 10 rows per request.
        map.put("pageSize", "10");
        map.put("token", SharedPreferencesUtil.getInstance().getToken());
        // Each optional filter is put when set and removed when unset, because the map outlives a
        // single request.
        if (mOrderType == 0) map.remove("orderType");
        else map.put("orderType", mOrderType + "");

        if (TextUtils.isEmpty(mRoomId)) map.remove("propertyId");
        else map.put("propertyId", mRoomId);

        if (TextUtils.isEmpty(mStartTime)) map.remove("startDate");
        else map.put("startDate", mStartTime);

        if (TextUtils.isEmpty(mEndTime)) map.remove("endDate");
        else map.put("endDate", mEndTime);
        // isSelf picks the presenter method; both receive the same parameter map.
        if (isSelf)
            presenter.GetMaintainOrdersForMyDo(aty, map);
        else
            presenter.GetMaintainOrders(aty, map);
    }

    private void showTimeDialog() {
        // The picker is built once and reused; its callback reads isEnd when a date is picked, so
        // one picker serves both date fields.
        if (timePickerView == null) {
            timePickerView = PickerUtils.initTimePicker(aty, new boolean[]{true, true, true, false, false, false}, new PickerUtils.ITimePickerListener() {
                @Override
                public void OnTimePickerListener(Date date) {
                    // Only the date part is kept, so a picked moment becomes a string such as
                    // year-month-day with no time.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    String dateString = formatter.format(date);
                    if (isEnd) {
                        tvEndTime.setText(dateString);
                        mEndTime = dateString;
                    } else {
                        tvStartTime.setText(dateString);
                        mStartTime = dateString;
                    }
                }
            });
        }

        timePickerView.show();
    }

    @Override
    public void GetMaintains(RepairEntiy repairEntiy) {
        // Page 1 means a fresh list, so old rows are dropped before adding the new ones; later
        // pages are appended.
        if (mPageIndex == 1) mList.clear();
        // A null result, null list or empty list adds nothing and leaves mPageIndex unchanged.
        // Example: a full first page of 10 rows moves mPageIndex from 1 to 2 for the next load
        // more.
        if (repairEntiy != null && repairEntiy.getList() != null && repairEntiy.getList().size() > 0) {
            mPageIndex++;
            mList.addAll(repairEntiy.getList());
        }
        mAdapter.notifyDataSetChanged();

        // The empty view is shown only when no rows remain after this response, even if an earlier
        // page had rows that were cleared.
        if (mList.size() == 0)
            stateLayout.showEmptyView();
        else
            stateLayout.showContentView();
    }

    @Override
    public void startWorkOrderSuccess() {
        // Reloads the list because the started order's state has changed, then opens that order's
        // handling screen.
        mPageIndex = 1;
        startRequest();

        Intent intent = new Intent(aty, WorkOrderHandleActivity.class);
        // Reads the row at mIndex from the list as it is at this moment.
        intent.putExtra("orderId", mList.get(mIndex).getOrderId());
        intent.putExtra("id", mList.get(mIndex).getMaintainId());
        startActivityForResult(intent, 120);
    }

    @Override
    public void showRefreshLoadmore() {
        // Both spinners are stopped because the same request path serves pull-to-refresh and load
        // more.
        switchLayout.finishLoadmore();
        switchLayout.finishRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK leave the room filter and the list untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (data != null) {
                        // Only the stored room id and label change here; the list reloads when the
                        // filter popup is saved.
                        mRoomId = data.getStringExtra("id");
                        tvRoom.setText(data.getStringExtra("name"));
                    }
                    break;
                case 110:
                // Codes 110 and 120 both reload page 1 so the list shows the order's new state.
                case 120:
                    mPageIndex = 1;
                    startRequest();
                    break;
            }

        }
    }


}
