/*
 * Drives a screen that creates a night patrol plan or edits an existing one. The plan has a name,
 * a route, an enabled switch, seven day toggles, a list of shifts and a remark. An "id" extra
 * selects edit mode, where the presenter loads the plan and GetPatrolPlanInfo fills the form.
 * Otherwise a blank entity is used. Routes and customers are fetched the first time they are
 * needed, then cached and shown in pickers. Shifts come back from NightTaskShiftActivity, are
 * edited in a bottom popup or deleted after a confirm dialog. Saving validates the form, copies it
 * into mData and hands it to the presenter.
 */
package com.calnenex.Property.iu.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.base.BasePopupWindow;
import com.hjq.dialog.DropPopupWindow;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.NightTaskAddAdapter;
import com.calnenex.Property.contract.NightTaskAddContract;
import com.calnenex.Property.model.bean.CustomerEntiy;
import com.calnenex.Property.model.bean.NightRoadEntiy;
import com.calnenex.Property.model.bean.NightTaskDetailEntiy;
import com.calnenex.Property.presenter.NightTaskAddPresenter;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;
import com.calnenex.common.widget.IOSAlertDialog;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新增计划
 */
public class NightTaskAddActivity extends XBaseActivity<NightTaskAddPresenter> implements NightTaskAddContract.View {

    @BindView(R.id.tv_cancle)
    TextView tvCancle;

    @BindView(R.id.et_name)
    EditText etName;

    /**
     * Shows the chosen route name, and tapping it opens the route dropdown; the view id is
     * tv_location.
     */
    @BindView(R.id.tv_location)
    TextView tvRotue;
    @BindView(R.id.sw_state)
    Switch swState;

    /**
     * The seven day views pair with isSelectDay by position: tvDay1 is index 0, up to tvDay7 at
     * index 6.
     */
    @BindView(R.id.tv_day1)
    TextView tvDay1;
    @BindView(R.id.tv_day2)
    TextView tvDay2;
    @BindView(R.id.tv_day3)
    TextView tvDay3;
    @BindView(R.id.tv_day4)
    TextView tvDay4;
    @BindView(R.id.tv_day5)
    TextView tvDay5;
    @BindView(R.id.tv_day6)
    TextView tvDay6;
    @BindView(R.id.tv_day7)
    TextView tvDay7;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.et_remake)
    EditText etRemake;


    /**
     * Adapter over mList, so changes to mList appear once notifyDataSetChanged is called.
     */
    private NightTaskAddAdapter mAdapter;
    /**
     * Shift edit popup, inflated once in showEditShift and reused for every row.
     */
    private BasePopupWindow popupWindow;
    /**
     * Route dropdown, created once in showResult from the cached route list.
     */
    private BasePopupWindow resultPopupWindow;

    private OptionsPickerView optionsPickerView;
    private TimePickerView timePickerView;

    /**
     * Cached route list; null or empty means the next route tap fetches from the presenter.
     */
    private List<NightRoadEntiy.ListBean> mListResult;
    /**
     * Cached customer list, filled by GetCustomers and read by the customer picker.
     */
    private List<CustomerEntiy> customerList;

    /**
     * User id of the person picked in the edit popup, written into the shift on popup save.
     */
    private int mUserId;

    /**
     * Selection flag per day; index i becomes week value i + 1 when saving, so days 1 to 7.
     */
    boolean isSelectDay[] = new boolean[]{
            false, false, false, false, false, false, false
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Working plan entity that save fills and submits; in edit mode it stays null until the
     * presenter returns the plan.
     */
    private NightTaskDetailEntiy mData;
    /**
     * A non-empty value means edit mode.
     */
    private String taskId;

    @Override
    protected int getContentId() {
        return R.layout.activity_night_task_add;
    }

    /**
     * Builds the shift list and adapter, then either requests the plan (edit) or starts from an
     * empty entity (new).
     */
    @Override
    protected void onInit() {
        super.onInit();
        taskId = getIntent().getStringExtra("id");
        mList = new ArrayList<>();
        mAdapter = new NightTaskAddAdapter(R.layout.item_night_task_add, mList);
        // Only views registered here reach the child click listener below.
        mAdapter.addChildClickViewIds(R.id.tv_edit, R.id.tv_delete);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored first because showEditShift and its save button both read
                // mList.get(mIndex).
                mIndex = position;
                if (view.getId() == R.id.tv_edit) {
                    showEditShift();
                } else if (view.getId() == R.id.tv_delete) {
                    new IOSAlertDialog(aty).builder().setTitle("温馨提示").setMsg("是否删除本次巡更班次？").setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removes the row at the position captured when the delete view was
                            // tapped.
                            mList.remove(position);
                            mAdapter.notifyDataSetChanged();
                        }
                    }).show();
                }
            }
        });

        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.setAdapter(mAdapter);


        if (!TextUtils.isEmpty(taskId)) {
            tvTitle.setText("编辑计划");
            // The plan arrives later through GetPatrolPlanInfo.
            presenter.GetPatrolPlanInfo(aty, taskId, SharedPreferencesUtil.getInstance().getToken());
        } else {
            tvTitle.setText("新增计划");
            mData = new NightTaskDetailEntiy();
        }
    }

    /**
     * Presenter callback in edit mode; copies name, route, switch, remark, shifts and days into
     * the form, and falls back to a fresh entity when data is null.
     */
    @Override
    public void GetPatrolPlanInfo(NightTaskDetailEntiy data) {
        mData = data;
        if (data != null) {
            etName.setText(data.getTaskName());
            tvRotue.setText(data.getRouteName());
            swState.setChecked(data.isUse());
            etRemake.setText(TextUtils.isEmpty(data.getRemark()) ? "" : data.getRemark());

            if (data.getShiftList() != null) {
                // Appends into the same list the adapter holds, then refreshes it.
                mList.addAll(data.getShiftList());
                mAdapter.notifyDataSetChanged();
            }
            List<Integer> datas = data.getWeekList();
            if (datas != null && datas.size() > 0) {
                // Each week value 1 to 7 marks the matching day view and flag; for example [2, 5]
                // selects tvDay2 and tvDay5. Other values fall through the switch and change
                // nothing.
                for (int i : datas) {
                    switch (i) {
                        case 1:
                            tvDay1.setBackgroundResource(R.drawable.bg_radius_2_blue238f9_no);
                            isSelectDay[0] = true;
                            break;
                        case 2:
                            tvDay2.setBackgroundResource(R.drawable.bg_radius_2_blue238f9_no);
                            isSelectDay[1] = true;
                            break;
                        case 3:
                            tvDay3.setBackgroundResource(R.drawable.bg_radius_2_blue238f9_no);
                            isSelectDay[2] = true;
                            break;
                        case 4:
                            tvDay4.setBackgroundResource(R.drawable.bg_radius_2_blue238f9_no);
                            isSelectDay[3] = true;
                            break;
                        case 5:
                            tvDay5.setBackgroundResource(R.drawable.bg_radius_2_blue238f9_no);
                            isSelectDay[4] = true;
                            break;
                        case 6:
                            tvDay6.setBackgroundResource(R.drawable.bg_radius_2_blue238f9_no);
                            isSelectDay[5] = true;
                            break;
                        case 7:
                            tvDay7.setBackgroundResource(R.drawable.bg_radius_2_blue238f9_no);
                            isSelectDay[6] = true;
                            break;
                    }
                }
            }
        }

        // Keeps save and route selection working after a null result.
        if (mData == null) {
            mData = new NightTaskDetailEntiy();
        }

    }

    /**
     * Shift rows shared by the adapter, the save path and NightTaskShiftActivity; it is cleared
     * and refilled in place so the adapter keeps the same list.
     */
    List<NightTaskDetailEntiy.ShiftListBean> mList;

    /**
     * One handler for cancel, route, save, add shift and the seven day toggles.
     */
    @OnClick({R.id.img_add, R.id.tv_location, R.id.tv_save, R.id.tv_cancle
            , R.id.tv_day1, R.id.tv_day2, R.id.tv_day3, R.id.tv_day4,
            R.id.tv_day5, R.id.tv_day6, R.id.tv_day7
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_location:
                // First tap requests page 1 with a page size of 100000; getNightRoad then caches
                // the list and opens the dropdown.
                if (mListResult == null || mListResult.size() <= 0) {
                    Map<String, String> params = new HashMap<>();
                    params.put("xiaoquId", SharedPreferencesUtil.getInstance().getXiaoQuId() + "");
                    params.put("pageIndex", "1");
                    params.put("pageSize", "100000");
                    params.put("token", SharedPreferencesUtil.getInstance().getToken());
                    presenter.GetPatrolRoutes(aty, params);
                } else {
                    showResult();
                }
                break;
            // Checks run in order: name, route, at least one day, at least one shift. The first
            // failure shows a toast and stops.
            case R.id.tv_save:
                String name = etName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    Toast.show(aty, "请输入计划名称");
                    return;
                }
                // mData is null or has no route id until a route is picked or loaded, so this also
                // blocks saving before an edit-mode plan arrives.
                if (mData == null || TextUtils.isEmpty(mData.getRouteId())) {
                    Toast.show(aty, "请选择巡更路线");
                    return;
                }
                mData.setTaskName(name);
                List<Integer> WeekList = new ArrayList<>();
                // For example, flags true at 0 and 2 build WeekList [1, 3].
                for (int i = 0; i < isSelectDay.length; i++) {
                    if (isSelectDay[i]) {
                        WeekList.add(i + 1);
                    }
                }
                if (WeekList.size() == 0) {
                    Toast.show(aty, "请选择巡更日期");
                    return;
                }

                if (mList.size() == 0) {
                    Toast.show(aty, "请添加班次");
                    return;
                }

                String remake = etRemake.getText().toString();
                // An empty remark field leaves mData's remark as it was.
                if (!TextUtils.isEmpty(remake)) {
                    mData.setRemark(remake);
                }
                mData.setWeekList(WeekList);
                // Passes the same list instance the adapter shows.
                mData.setShiftList(mList);
                mData.setUse(swState.isChecked());
                // Community id and token are read from shared preferences at save time.
                mData.setXiaoquId(SharedPreferencesUtil.getInstance().getXiaoQuId());
                mData.setToken(SharedPreferencesUtil.getInstance().getToken());
                presenter.SaveCreateTask(aty, mData);
                break;
            case R.id.img_add:
                // Sends the current shifts as a Serializable; request code 110 is the one
                // onActivityResult checks.
                startActivityForResult(new Intent(aty, NightTaskShiftActivity.class).putExtra("data", (Serializable) mList), 110);
                break;
            // Each day tap flips its flag and swaps the background between the blue and the gray
            // drawable.
            case R.id.tv_day1:
                if (isSelectDay[0]) {
                    isSelectDay[0] = false;
                    tvDay1.setBackgroundResource(R.drawable.bg_radius_2_gray999999_no);
                } else {
                    isSelectDay[0] = true;
                    tvDay1.setBackgroundResource(R.drawable.bg_radius_2_blue238f9_no);
                }
                break;
            case R.id.tv_day2:
                if (isSelectDay[1]) {
                    isSelectDay[1] = false;
                    tvDay2.setBackgroundResource(R.drawable.bg_radius_2_gray999999_no);
                } else {
                    isSelectDay[1] = true;
                    tvDay2.setBackgroundResource(R.drawable.bg_radius_2_blue238f9_no);
                }
                break;
            case R.id.tv_day3:
                if (isSelectDay[2]) {
                    isSelectDay[2] = false;
                    tvDay3.setBackgroundResource(R.drawable.bg_radius_2_gray999999_no);
                } else {
                    isSelectDay[2] = true;
                    tvDay3.setBackgroundResource(R.drawable.bg_radius_2_blue238f9_no);
                }
                break;
            case R.id.tv_day4:
                if (isSelectDay[3]) {
                    isSelectDay[3] = false;
                    tvDay4.setBackgroundResource(R.drawable.bg_radius_2_gray999999_no);
                } else {
                    isSelectDay[3] = true;
                    tvDay4.setBackgroundResource(R.drawable.bg_radius_2_blue238f9_no);
                }
                break;
            case R.id.tv_day5:
                if (isSelectDay[4]) {
                    isSelectDay[4] = false;
                    tvDay5.setBackgroundResource(R.drawable.bg_radius_2_gray999999_no);
                } else {
                    isSelectDay[4] = true;
                    tvDay5.setBackgroundResource(R.drawable.bg_radius_2_blue238f9_no);
                }
                break;
            case R.id.tv_day6:
                if (isSelectDay[5]) {
                    isSelectDay[5] = false;
                    tvDay6.setBackgroundResource(R.drawable.bg_radius_2_gray999999_no);
                } else {
                    isSelectDay[5] = true;
                    tvDay6.setBackgroundResource(R.drawable.bg_radius_2_blue238f9_no);
                }
                break;
            case R.id.tv_day7:
                if (isSelectDay[6]) {
                    isSelectDay[6] = false;
                    tvDay7.setBackgroundResource(R.drawable.bg_radius_2_gray999999_no);
                } else {
                    isSelectDay[6] = true;
                    tvDay7.setBackgroundResource(R.drawable.bg_radius_2_blue238f9_no);
                }
                break;
        }
    }

    /**
     * Row being edited, set by the adapter click listener.
     */
    private int mIndex;
    /**
     * Views inside the edit popup; they stay null until showEditShift first inflates it.
     */
    EditText etTime;
    TextView tvPerson, tvStartTime, tvEndTime;

    /**
     * Builds the popup on first use, refills it from the shift at mIndex each time, shows it at
     * the bottom and darkens the window.
     */
    private void showEditShift() {
        if (popupWindow == null) {
            View view = View.inflate(aty, R.layout.ppp_night_task_shift, null);
            tvPerson = view.findViewById(R.id.tv_person);
            etTime = view.findViewById(R.id.et_time);
            tvPerson.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses cached customers, or fetches them; GetCustomers then opens the picker.
                    if (customerList != null && customerList.size() > 0) {
                        showSelectCustomer();
                    } else {
                        presenter.GetCustomers(aty, SharedPreferencesUtil.getInstance().getXiaoQuId(), SharedPreferencesUtil.getInstance().getToken());
                    }

                }
            });
            tvStartTime = view.findViewById(R.id.tv_time_in);
            tvStartTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tells the shared time picker callback which field to fill.
                    isEnd = false;
                    showTimeDialog();
                }
            });
            tvEndTime = view.findViewById(R.id.tv_time_out);
            tvEndTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isEnd = true;
                    showTimeDialog();
                }
            });
            view.findViewById(R.id.tv_cancle).setOnClickListener(v -> {
                popupWindow.dismiss();
            });
            // Writes the popup's person, times and early count back into the shift at mIndex, then
            // refreshes the list.
            view.findViewById(R.id.tv_save).setOnClickListener(v -> {
                popupWindow.dismiss();
                NightTaskDetailEntiy.ShiftListBean shiftListBean = mList.get(mIndex);
                shiftListBean.setDoUserId(mUserId);
                shiftListBean.setDoUserName(tvPerson.getText().toString());
                shiftListBean.setStartTime(tvStartTime.getText().toString());
                shiftListBean.setEndTime(tvEndTime.getText().toString());
                String time = etTime.getText().toString();
                if (!TextUtils.isEmpty(time)) {
                    // An empty field stores 0; otherwise the text is parsed as an int.
                    shiftListBean.setEearlyTimes(Integer.parseInt(time));
                } else {
                    shiftListBean.setEearlyTimes(0);
                }
                mAdapter.notifyDataSetChanged();
            });
            popupWindow = new BasePopupWindow(aty);
            // Undoes the darkening from makeWindowDark whenever the popup closes, however it is
            // dismissed.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    makeWindowLight();
                }
            });
            popupWindow.setContentView(view);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            // A transparent background drawable goes with outside-touch dismissal here.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.setAnimationStyle(R.style.DialogBottomAnim);


        }
        // Runs on every open because the popup is reused across rows.
        NightTaskDetailEntiy.ShiftListBean shiftListBean = mList.get(mIndex);
        tvStartTime.setText(shiftListBean.getStartTime());
        tvEndTime.setText(shiftListBean.getEndTime());
        tvPerson.setText(shiftListBean.getDoUserName());
        mUserId = shiftListBean.getDoUserId();
        // The int is concatenated with an empty string to give text, so 0 shows as "0".
        etTime.setText(shiftListBean.getEearlyTimes() + "");

        popupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        makeWindowDark();


    }

    /**
     * True when the end time field opened the picker, false for the start time field.
     */
    private boolean isEnd;

    /**
     * Creates the time picker once; its callback formats the date as HH:mm, for example 21:05, and
     * writes it to the start or end field according to isEnd.
     */
    private void showTimeDialog() {
        if (timePickerView == null) {
            timePickerView = PickerUtils.initTimePicker(aty, new boolean[]{false, false, false, true, true, false}, new PickerUtils.ITimePickerListener() {
                @Override
                public void OnTimePickerListener(Date date) {
                    SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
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

    /**
     * Creates the picker once, passing the edit popup's content view; the selection callback
     * checks the index against customerList before using it.
     */
    private void showSelectCustomer() {
        if (optionsPickerView == null) {
            optionsPickerView = PickerUtils.initOnePicker(aty, (ViewGroup) popupWindow.getContentView(), new PickerUtils.IOptionsPickerListener() {
                @Override
                public void OnOptionsPickerListener(int options1, int option2, int options3) {
                    // Guards against an index outside the current list, which can change between
                    // loads.
                    if (options1 < 0 || options1 >= customerList.size()) {
                        return;
                    }
                    CustomerEntiy entiy = customerList.get(options1);
                    // The shown name is the customer's toString and the id goes to mUserId; both
                    // reach the shift only on popup save.
                    tvPerson.setText(entiy.toString());
                    mUserId = entiy.getUserId();
                }
            });
        }
        // Each show gives the picker the customers loaded last.
        optionsPickerView.setPicker(customerList);
        optionsPickerView.show();
    }


    /**
     * Builds the dropdown once from mListResult, sized to the route view's width at that moment,
     * and darkens the window while it is open.
     */
    private void showResult() {
        if (resultPopupWindow == null) {
            resultPopupWindow = new DropPopupWindow.Builder(this)
                    .setList(mListResult)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Ignores picks while mData is null, which happens in edit mode before
                            // the plan loads.
                            if (mData == null) {
                                return;
                            }
                            // Stores the route id and name in mData, where save checks the id.
                            NightRoadEntiy.ListBean entiy = mListResult.get(position);
                            mData.setRouteId(entiy.getId());
                            mData.setRouteName(entiy.getTaskName());
                            tvRotue.setText(entiy.getTaskName());
                        }
                    })
                    .setWidth(tvRotue.getWidth())
                    .create();
            resultPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    makeWindowLight();
                }
            });
        }
        resultPopupWindow.showAsDropDown(tvRotue, 0, 0);
        // 使屏幕内容区域变暗
        makeWindowDark();

    }

    /**
     * Route callback; a non-empty list is copied into the cache and shown. Otherwise a toast
     * appears and the cache stays as it was, so an empty or unset cache makes the next tap fetch
     * again.
     */
    @Override
    public void getNightRoad(NightRoadEntiy data) {
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            mListResult = new ArrayList<>();
            mListResult.addAll(data.getList());
            showResult();
        } else {
            Toast.show(aty, "暂无巡更路线");
        }
    }

    /**
     * Customer callback; a null result is ignored. An empty list is still cached and passed to the
     * picker.
     */
    @Override
    public void GetCustomers(List<CustomerEntiy> data) {
        if (data != null) {
            customerList = new ArrayList<>();
            customerList.addAll(data);
            showSelectCustomer();
        }
    }

    /**
     * Takes the shift list returned for request 110 and copies it into the field in place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 110 && resultCode == RESULT_OK && data != null) {
            // The local mList shadows the field, so the field is reached through this.mList below.
            List<NightTaskDetailEntiy.ShiftListBean> mList = (List<NightTaskDetailEntiy.ShiftListBean>) data.getSerializableExtra("data");
            if(mList!=null){
                this.mList.clear();
                this.mList.addAll(mList);
                mAdapter.notifyDataSetChanged();
            }

        }
    }


}
