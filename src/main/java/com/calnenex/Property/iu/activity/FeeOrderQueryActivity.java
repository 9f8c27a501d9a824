/*
 * Lists paid orders of the current xiaoqu, filtered by room, owner and date range, ten at a time
 * with load-more paging. Typing in etRoom or etName cancels the presenter's pending request and,
 * after 300 ms without further changes, asks the presenter for matching rooms or owners. The
 * results arrive in getRoom or getOwners and appear in a drop-down under the field. Picking an
 * entry writes its name into the field and its id into the field's tag, which startQuery later
 * sends as propertyId or ownerId. getOrders appends each page to mList and advances mPageIndex,
 * while the query button resets paging to page one.
 */
package com.calnenex.Property.iu.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.FeeOrderQueryAdapter;
import com.calnenex.Property.contract.FeeOrderQueryContract;
import com.calnenex.Property.model.bean.OwnersBean;
import com.calnenex.Property.model.bean.PayRecordEntiy;
import com.calnenex.Property.model.bean.PropertysBean;
import com.calnenex.Property.presenter.FeeOrderQueryPresenter;
import com.calnenex.Property.widget.SearchHistoryPopupWindow;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeeOrderQueryActivity extends XBaseActivity<FeeOrderQueryPresenter> implements FeeOrderQueryContract.View{

    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_room)
    EditText etRoom;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.btn_query)
    Button btnQuery;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    /**
     * Drop-down of room matches, shown under etRoom by showSearchHistoryPopupWindow.
     */
    private SearchHistoryPopupWindow searchHistoryPopupWindow;
    /**
     * Drop-down of owner matches, shown under etName by showAreasPopup.
     */
    private SearchHistoryPopupWindow SchedulAreasPopup;

    private boolean isEnd;
    FeeOrderQueryAdapter mAdapter;
    List<PayRecordEntiy.ListBean> mList;
    /**
     * Page number of the next request; it starts at 1 and only grows when a page comes back
     * non-empty.
     */
    private int mPageIndex = 1;

    List<OwnersBean> searchList;
    List<PropertysBean> searchList1;
    /**
     * Set while a drop-down pick writes into a field, so the watchers do not start a new search.
     */
    private boolean isPicking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_fee_order_query;
    }

    @Override
    protected void setTitle(String s) {
        super.setTitle("订单查询");
    }

    @Override
    protected void onInit() {
        super.onInit();
        mList = new ArrayList<>();
        searchList1 = new ArrayList<>();
        searchList = new ArrayList<>();
        mAdapter = new FeeOrderQueryAdapter(R.layout.item_fee_order_query, mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(aty));
        recyclerView.setAdapter(mAdapter);
        // Pull-to-refresh is off and only load-more at the bottom is allowed; load-more requests
        // the page in mPageIndex without resetting it.
        switchLayout.setEnableRefresh(false);
        switchLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                startQuery();
            }
        });
        etRoom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isPicking) {
                    return;
                }
                etRoom.setTag(null);
                if (SchedulAreasPopup != null && SchedulAreasPopup.isShowing()){
                    SchedulAreasPopup.dismiss();
                }
                // Each change cancels whatever request the presenter has in flight, then restarts
                // the 300 ms timer, so typing "101" quickly sends one room search for "101"
                // instead of three.
                presenter.cancleRequest();
                handler.removeCallbacks(mRunnable2);
                handler.postDelayed(mRunnable2, 300);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isPicking) {
                    return;
                }
                etName.setTag(null);
                if (searchHistoryPopupWindow != null && searchHistoryPopupWindow.isShowing()){
                    searchHistoryPopupWindow.dismiss();
                }
                presenter.cancleRequest();
                // Same debounce as the room field, driving the owner search through message 1.
                handler.removeCallbacks(mRunnable1);
                handler.postDelayed(mRunnable1, 300);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Paging starts at page one so the first getOrders replaces the list.
        mPageIndex = 1;
        startQuery();
    }

    @OnClick({R.id.btn_query, R.id.linear_start_time, R.id.linear_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_query:
                // A new search starts from page one so getOrders replaces the list instead of
                // appending to it.
                mPageIndex = 1;
                startQuery();
                break;
            case R.id.linear_start_time:
                //开始时间
                isEnd = false;
                showTimeP();
                break;
            case R.id.linear_end_time:
                //结束时间
                isEnd = true;
                showTimeP();
                break;
        }
    }

    Map<String, String> map = new HashMap<>();

    private void startQuery() {
        String propertyId = null;
        String ownerId = null;
        // The id is read from the tag only when the field has text, so a cleared field sends no
        // propertyId even if a tag is still set.
        if (!TextUtils.isEmpty(etRoom.getText().toString())) {
            propertyId = (String)etRoom.getTag();
        }

        if (!TextUtils.isEmpty(etName.getText().toString())) {
            ownerId = (String)etName.getTag();
        }
        // Cleared on every call, so filters left empty are dropped rather than kept from the
        // previous query.
        map.clear();
        if (!TextUtils.isEmpty(propertyId)) {
            map.put("propertyId", propertyId);
        }
        if (!TextUtils.isEmpty(ownerId)) {
            map.put("ownerId", ownerId);
        }
        if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
            map.put("startMonth", tvStartTime.getText().toString());
        }
        if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
            map.put("endMonth", tvEndTime.getText().toString());
        }
        map.put("state", "1");
        // pageIndex comes from mPageIndex, and pageSize is fixed at 10.
        map.put("pageIndex", mPageIndex + "");
        map.put("pageSize", "10");
        map.put("token", SharedPreferencesUtil.getInstance().getToken());
        map.put("xiaoquId", SharedPreferencesUtil.getInstance().getXiaoQuId() + "");
        presenter.GetOrders(aty, map);
    }

    /**
     * Message 1 runs the owner search and message 2 the room search; each reads its field when it
     * runs and skips the call if the field has been emptied in the meantime.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    String name = etName.getText().toString();
                    if (!TextUtils.isEmpty(name)) {
                        presenter.GetSearchOwners(aty, name, SharedPreferencesUtil.getInstance().getToken());
                    }
                    break;
                case 2:
                    String room = etRoom.getText().toString();
                    if (!TextUtils.isEmpty(room)) {
                        presenter.GetSearchRoomDatas(aty, room, SharedPreferencesUtil.getInstance().getToken());
                    }
                    break;
            }
        }
    };

    /**
     * Posted with a delay by etName's watcher; removing and re-posting it on every change is what
     * debounces the owner search.
     */
    private final Runnable mRunnable1 = new Runnable() {
        @Override
        public void run() {
            handler.sendEmptyMessage(1);
        }
    };

    /**
     * Posted with a delay by etRoom's watcher to debounce the room search.
     */
    private final Runnable mRunnable2 = new Runnable() {
        @Override
        public void run() {
            handler.sendEmptyMessage(2);
        }
    };

    @Override
    public void getOwners(List<OwnersBean> bean) {
        // The list is replaced rather than appended, and a null answer counts as no matches, which
        // hides the drop-down.
        searchList.clear();
        if (bean != null) {
            searchList.addAll(bean);
        }
        showAreasPopup();
    }

    private void showAreasPopup() {
        if (searchList.size() > 0) {
            // Created lazily on the first non-empty result, using etName's width at that moment;
            // later results only swap its data.
            if (SchedulAreasPopup == null) {
                SchedulAreasPopup = new SearchHistoryPopupWindow(aty, etName.getWidth(), new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        OwnersBean ownersBean = searchList.get(position);
                        isPicking = true;
                        etName.setText(ownersBean.getOwnerNames());
                        isPicking = false;
                        // The owner id is stored as a String because startQuery casts the tag to
                        // String.
                        etName.setTag(String.valueOf(ownersBean.getOwnerId()));
                        SchedulAreasPopup.dismiss();
                    }
                });
            }
            SchedulAreasPopup.setData(searchList);
            if (!SchedulAreasPopup.isShowing()) {
                SchedulAreasPopup.showAsDropDown(etName, 0, 0, Gravity.BOTTOM);
            }
        } else {
            if (SchedulAreasPopup != null && SchedulAreasPopup.isShowing()) {
                SchedulAreasPopup.dismiss();
            }
        }
    }

    @Override
    public void getRoom(List<PropertysBean> bean) {
        searchList1.clear();
        if (bean != null) {
            searchList1.addAll(bean);
        }
        showSearchHistoryPopupWindow();
    }

    @Override
    public void getOrders(PayRecordEntiy bean) {
        // Page one replaces the list; later pages append to it.
        if (mPageIndex == 1) {
            mList.clear();
        }
        if (bean != null  && bean.getList() != null && bean.getList().size() > 0) {
            List<PayRecordEntiy.ListBean> billDetails = bean.getList();
            mList.addAll(billDetails);
            // Advanced only after a non-empty page; after page 1 returns rows the index becomes 2,
            // while an empty load-more leaves the index unchanged, so the next load-more asks for
            // the same page again.
            mPageIndex ++;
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
        switchLayout.finishLoadmore();
    }

    private void showSearchHistoryPopupWindow() {
        if (searchList1.size() > 0) {
            if (searchHistoryPopupWindow == null) {
                searchHistoryPopupWindow = new SearchHistoryPopupWindow(aty, etRoom.getWidth(), new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        PropertysBean propertysBean = searchList1.get(position);
                        isPicking = true;
                        etRoom.setText(propertysBean.getRoomName());
                        isPicking = false;
                        // The room's property id is stored as the tag for startQuery to read back.
                        etRoom.setTag(propertysBean.getPropertyId());
                        searchHistoryPopupWindow.dismiss();
                    }
                });
            }
            searchHistoryPopupWindow.setData(searchList1);
            if (!searchHistoryPopupWindow.isShowing()) {
                searchHistoryPopupWindow.showAsDropDown(etRoom, 0, 0, Gravity.BOTTOM);
            }
        } else {
            if (searchHistoryPopupWindow != null && searchHistoryPopupWindow.isShowing()) {
                searchHistoryPopupWindow.dismiss();
            }
        }
    }

    private TimePickerView timePickerView;

    private void showTimeP() {
        if (timePickerView == null) {
            // Built once and reused for both date fields; isEnd, read when a date is chosen,
            // decides which field gets it, and only the year, month and day columns are enabled.
            timePickerView = PickerUtils.initTimePicker(aty, new boolean[]{true, true, true, false, false, false}, new PickerUtils.ITimePickerListener() {
                @Override
                public void OnTimePickerListener(Date date) {
                    // The value is sent as startMonth or endMonth, but it is always in yyyy-MM-dd
                    // form.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    String dateString = formatter.format(date);
                    if (isEnd) {
                        tvEndTime.setText(dateString);
                    } else {
                        tvStartTime.setText(dateString);
                    }

                }
            });
        }
        timePickerView.show();
    }

    @Override
    protected void onDestroy() {
        // Pending delayed searches are removed so they do not run after the activity is destroyed.
        handler.removeCallbacks(mRunnable1);
        handler.removeCallbacks(mRunnable2);
        super.onDestroy();
    }
}
