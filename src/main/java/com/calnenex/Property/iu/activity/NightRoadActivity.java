/*
 * Shows a paged list of patrol routes for one selected xiaoqu, with pull-to-refresh and load-more.
 * On init it asks the presenter for the xiaoqu list. getWorkTask picks the first entry and fills
 * the shared request map (xiaoquId, pageIndex, pageSize, token), and every later GetPatrolRoutes
 * call reuses that map. getNightRoad replaces or appends rows and advances mPageIndex. Tapping a
 * row's tv_pai opens a bottom popup where a time and a customer are chosen, and then
 * SaveCreateRecord is sent for the route at mIndex. Customers are fetched lazily through
 * GetCustomers, which opens the picker when they arrive.
 */
package com.calnenex.Property.iu.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pribevia.statelayout.StateLayout;
import com.hjq.base.BasePopupWindow;
import com.hjq.base.utils.decorator.DividerItemDecoration;
import com.hjq.dialog.DropPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.NightRoadAdapter;
import com.calnenex.Property.contract.NightRoadContract;
import com.calnenex.Property.model.bean.CustomerEntiy;
import com.calnenex.Property.model.bean.NightRoadEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.NightRoadPresenter;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * aty and presenter are not declared here, so they come from XBaseActivity.
 */
public class NightRoadActivity extends XBaseActivity<NightRoadPresenter> implements NightRoadContract.View {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_xiaoqu)
    TextView tvXiaoqu;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;


    /**
     * This is the same list instance the adapter displays, so after mutating it a
     * notifyDataSetChanged call is enough to refresh the rows.
     */
    List<NightRoadEntiy.ListBean> mList;
    NightRoadAdapter mAdapter;
    /**
     * Holds the next page to request, starting at 1. When a response arrives while this is 1,
     * getNightRoad replaces the list instead of appending to it.
     */
    private int mPageIndex = 1;
    private int mXiaoquId;
    List<XiaoquEntiy> mXiaoquList;
    /**
     * Holds the adapter position of the last tapped row; the save button in the assignment popup
     * reads mList.get(mIndex).
     */
    private int mIndex;

    /**
     * Request parameters shared by every route query. Keys are overwritten in place, so xiaoquId,
     * pageSize and token set once in getWorkTask stay in the map for later refresh and load-more
     * calls.
     */
    Map<String, String> map = new HashMap<String, String>();


    @Override
    protected int getContentId() {
        return R.layout.activity_night_road;
    }


    @Override
    protected void onInit() {
        super.onInit();

        mList = new ArrayList<NightRoadEntiy.ListBean>();
        mAdapter = new NightRoadAdapter(R.layout.item_night_road, mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                mIndex = position;
                Intent intent = new Intent(aty, NightRoadDetailActivity.class);
                intent.putExtra("id", mList.get(position).getId());
                intent.putExtra("name", mList.get(position).getXiaoquName());
                startActivity(intent);
            }
        });

        // tv_pai must be registered as a child click view, or the child click listener below never
        // fires for it.
        mAdapter.addChildClickViewIds(R.id.tv_pai);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                mIndex = position;
                switch (view.getId()) {
                    case R.id.tv_pai:
                        showPai();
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
                // Sends the current mPageIndex, which getNightRoad has already moved past the last
                // page that returned rows.
                map.put("pageIndex", mPageIndex + "");
                presenter.GetPatrolRoutes(aty, map);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes getNightRoad clear the old rows before adding the new first
                // page.
                mPageIndex = 1;
                map.put("pageIndex", mPageIndex + "");
                presenter.GetPatrolRoutes(aty, map);
            }
        });

        // Starts the loading chain; the route list itself is requested only once getWorkTask
        // receives the xiaoqus.
        presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through
        // NightRoadActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_road_add, R.id.tv_road_code, R.id.tv_xiaoqu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_road_add:
                // Request code 100 is matched in onActivityResult to reload the list after a route
                // is added.
                startActivityForResult(new Intent(aty, NightRoadAddActivity.class), 100);
                break;
            case R.id.tv_road_code:
                startActivity(new Intent(aty, NightRoadCodeActivity.class));
                break;
            case R.id.tv_xiaoqu:
                // mXiaoquList stays null until a non-empty xiaoqu list arrives, so in that case a
                // tap retries the fetch instead of opening the dropdown.
                if (mXiaoquList != null) {
                    // The dropdown is built once and reused, and it takes the width of the tapped
                    // view at the moment it is built.
                    if (dropXiaoquPop == null) {
                        (dropXiaoquPop = new DropPopupWindow.Builder<>(this)
                                .setList(mXiaoquList)
                                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // Switching xiaoqu resets paging and also clears the
                                        // customer choice. Customers are fetched per xiaoqu, and
                                        // nulling optionsPickerView forces the picker to be
                                        // rebuilt with the new list.
                                        XiaoquEntiy xiaoquEntiy = mXiaoquList.get(position);
                                        tvXiaoqu.setText(xiaoquEntiy.getXiaoquName());
                                        mXiaoquId = xiaoquEntiy.getXiaoquId();
                                        mPageIndex = 1;
                                        customerList = null;
                                        optionsPickerView = null;
                                        mUserId = 0;
                                        // tvUser is null until the assignment popup has been
                                        // opened once.
                                        if (tvUser != null) {
                                            tvUser.setText("");
                                        }
                                        map.put("xiaoquId", mXiaoquId + "");
                                        map.put("pageIndex", mPageIndex + "");
                                        presenter.GetPatrolRoutes(aty, map);
                                    }
                                })
                                .setWidth(view.getWidth())
                                .create()).setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                makeWindowLight();
                            }
                        });
                    }
                    dropXiaoquPop.showAsDropDown(view, 0, 0);
                    // Dims the window; the dismiss listener restores it with makeWindowLight.
                    makeWindowDark();
                } else {
                    presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());
                }
                break;
        }
    }

    private BasePopupWindow dropXiaoquPop;


    @Override
    protected void setTitle(String title) {
        // The title argument is ignored, and the fixed title is always shown.
        super.setTitle("巡更线路");
    }


    @Override
    public void getWorkTask(List<XiaoquEntiy> xiaoquEntiys) {
        // A null or empty result leaves mXiaoquList unset, so the next tv_xiaoqu tap requests the
        // list again.
        if (xiaoquEntiys != null && xiaoquEntiys.size() > 0) {
            mXiaoquList = new ArrayList<XiaoquEntiy>();
            mXiaoquList.addAll(xiaoquEntiys);
            XiaoquEntiy xiaoquEntiy = xiaoquEntiys.get(0);
            mXiaoquId = xiaoquEntiy.getXiaoquId();
            tvXiaoqu.setText(xiaoquEntiy.getXiaoquName());

            map.put("xiaoquId", mXiaoquId + "");
            map.put("pageIndex", mPageIndex + "");
            map.put("pageSize", "10");
            map.put("token", SharedPreferencesUtil.getInstance().getToken());
            presenter.GetPatrolRoutes(aty, map);
        }
    }

    @Override
    public void getNightRoad(NightRoadEntiy nightRoadEntiy) {
        // The list is cleared for a first page even if the response is null or empty, so a refresh
        // with no data ends on the empty view.
        if (mPageIndex == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        if (nightRoadEntiy != null) {
            if (nightRoadEntiy.getList() != null && nightRoadEntiy.getList().size() > 0) {
                // The page only advances when rows came back. For example, after page 1 returns 10
                // rows mPageIndex is 2, and if page 2 is empty it stays 2, so the next load-more
                // asks for page 2 again.
                mPageIndex++;
                mList.addAll(nightRoadEntiy.getList());
                mAdapter.notifyDataSetChanged();
            }
        }
        if (mList.size() == 0) {
            stateLayout.showEmptyView();
        } else {
            stateLayout.showContentView();
        }
    }


    @Override
    public void showRefreshLoadmore() {
        // Both are finished because the same callback ends either a refresh or a load-more.
        switchLayout.finishRefresh();
        switchLayout.finishLoadmore();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result triggers a reload, and the reload keeps the xiaoquId already in
        // the map.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // A route was added: reload the list from the first page
                case 100:
                    mPageIndex = 1;
                    map.put("pageIndex", mPageIndex + "");
                    presenter.GetPatrolRoutes(aty, map);
                    break;
            }

        }
    }


    private BasePopupWindow popupWindow;
    private View inflate;
    private TimePickerView timePickerView;
    private TextView tvUser;
    private TextView tvTime;
    private OptionsPickerView optionsPickerView;
    private List<CustomerEntiy> customerList;
    private int mUserId;

    /**
     * Builds the assignment popup on first use and reuses it afterwards, so the chosen time and
     * customer text remain when it is reopened for another row.
     */
    private void showPai() {
        if (popupWindow == null) {
            inflate = View.inflate(aty, R.layout.ppp_night_road_assign, null);
            tvUser = (TextView) inflate.findViewById(R.id.tv_user);
            tvTime = (TextView) inflate.findViewById(R.id.tv_time);
            tvTime.setOnClickListener(v -> {
                showTimeP();
            });
            // Customers are fetched once per selected xiaoqu; GetCustomers opens the picker when
            // they arrive.
            tvUser.setOnClickListener(v -> {
                // Customers are fetched once per selected xiaoqu; GetCustomers opens
                // the picker when they arrive.
                if (customerList != null && customerList.size() > 0) {
                    showSelectCustomer();
                } else {
                    presenter.GetCustomers(aty, mXiaoquId, SharedPreferencesUtil.getInstance().getToken());
                }
            });
            inflate.findViewById(R.id.tv_cancle).setOnClickListener(v -> popupWindow.dismiss());
            inflate.findViewById(R.id.tv_save).setOnClickListener(v -> {
                String user = tvUser.getText().toString();
                String time = tvTime.getText().toString();
                if (TextUtils.isEmpty(time)) {
                    Toast.show(aty, "请选择时间！");
                } else if (TextUtils.isEmpty(user) || mUserId == 0) {
                    Toast.show(aty, "请选择人员！");
                } else {
                    popupWindow.dismiss();
                    // Uses mIndex from the row whose tv_pai opened this popup.
                    presenter.SaveCreateRecord(aty, mList.get(mIndex).getId(), mUserId, time, SharedPreferencesUtil.getInstance().getToken());
                }
            });
            popupWindow = new BasePopupWindow(aty);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    makeWindowLight();
                }
            });
            popupWindow.setContentView(inflate);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.setAnimationStyle(R.style.DialogBottomAnim);

        }
        // Anchored to the activity's content root and placed at the bottom of the screen.
        popupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        makeWindowDark();
    }

    private void showTimeP() {
        if (timePickerView == null) {
            // Built once, then reused for every later time selection.
            timePickerView = PickerUtils.initTimePicker(aty, new boolean[]{true, true, true, true, true, false}, new PickerUtils.ITimePickerListener() {
                @Override
                public void OnTimePickerListener(Date date) {
                    // The chosen date is formatted to minute precision, and this string is sent as
                    // the time in SaveCreateRecord.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    String dateString = formatter.format(date);
                    tvTime.setText(dateString);
                }
            });
        }
        timePickerView.show();
    }


    @Override
    public void GetCustomers(List<CustomerEntiy> customerEntiyList) {
        // A null result leaves customerList unchanged. A non-null list replaces it and opens the
        // picker even when it is empty.
        if (customerEntiyList != null) {
            customerList = new ArrayList<>();
            customerList.addAll(customerEntiyList);
            showSelectCustomer();
        }
    }


    private void showSelectCustomer() {
        if (optionsPickerView == null) {
            // Attached to the popup's content view, so showPai must have run first. It is rebuilt
            // only after a xiaoqu change nulls it.
            optionsPickerView = PickerUtils.initOnePicker(aty, (ViewGroup) popupWindow.getContentView(), new PickerUtils.IOptionsPickerListener() {
                @Override
                public void OnOptionsPickerListener(int options1, int option2, int options3) {
                    // Guards against an index outside the current customer list.
                    if (options1 < 0 || options1 >= customerList.size()) {
                        return;
                    }
                    CustomerEntiy customerEntiy = customerList.get(options1);
                    // The displayed name comes from CustomerEntiy.toString, and its user id is
                    // what gets saved.
                    tvUser.setText(customerEntiy.toString());
                    mUserId = customerEntiy.getUserId();
                }
            });
        }
        // The items are set on every call, so a rebuilt customerList is shown even when the picker
        // object is reused.
        optionsPickerView.setPicker(customerList);
        optionsPickerView.show();
    }


}
