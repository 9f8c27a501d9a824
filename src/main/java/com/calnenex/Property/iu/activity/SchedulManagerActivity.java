/*
 * Drives a duty-schedule screen in a fixed chain of presenter calls: GetXiaoqus returns through
 * getWorkTask, which picks the first xiaoqu and calls GetDutySchedules; that returns through
 * setDate, which picks the first schedule and calls GetDutySchedule, whose result setDetail turns
 * into a header row of shifts and a grid of areas by shifts. Drop-down popups, the date picker and
 * the screens opened for a result restart this chain part-way. The shared map holds the request
 * parameters, so xiaoquId, token and any chosen dates stay in every later schedule-list request.
 */
package com.calnenex.Property.iu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.hjq.base.BasePopupWindow;
import com.hjq.dialog.DropPopupWindow;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.SchedulManager1Adapter;
import com.calnenex.Property.adapter.SchedulManager2Adapter;
import com.calnenex.Property.contract.SchedulManagerContract;
import com.calnenex.Property.model.bean.SchedulDetailEntiy;
import com.calnenex.Property.model.bean.SchedulEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.SchedulManagerPresenter;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the contract's View callbacks, which the presenter calls with each loaded result.
 */
public class SchedulManagerActivity extends XBaseActivity<SchedulManagerPresenter> implements SchedulManagerContract.View {

    @BindView(R.id.recycler1)
    RecyclerView recycler1;
    @BindView(R.id.recycler2)
    RecyclerView recycler2;
    @BindView(R.id.tv_xiaoqu)
    TextView tvXiaoqu;
    @BindView(R.id.tv_fangan)
    TextView tvFangan;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.linear_top)
    LinearLayout linearTop;
    /**
     * Replaced by a new list each time getWorkTask gets a non-empty result; null until then, which
     * tells a tap on tv_xiaoqu to fetch instead of showing the popup.
     */
    private List<XiaoquEntiy> mXiaoquList;
    /**
     * Created once, then cleared and refilled in place; an empty list makes a tap on tv_fangan
     * refetch instead of showing the popup.
     */
    private List<SchedulEntiy> mSchedulList;
    private BasePopupWindow xiaoquPopup;
    private BasePopupWindow scheduilPopup;
    /**
     * Backing lists for the two adapters; setDetail refills these same objects so
     * notifyDataSetChanged reaches the recycler views.
     */
    private List<SchedulDetailEntiy.ShiftsBean> mList1;
    private List<SchedulDetailEntiy.AreasBean> mList2;
    private SchedulManager1Adapter mAdapter1;
    private SchedulManager2Adapter mAdapter2;
    /**
     * Request parameters for GetDutySchedules, kept between calls, so a key once set (such as
     * startDate) is sent with every later request until it is overwritten.
     */
    private final Map<String, String> map = new HashMap<>();
    private TimePickerView timePickerView;
    /**
     * Tells the shared date picker's callback which field to fill; set just before the picker is
     * shown.
     */
    private boolean isEnd;

    private int mXiaoquId;
    private String mSchedulId;
    private String startTime;
    private String endTime;

    @Override
    protected int getContentId() {
        return R.layout.activity_schedul_manager;
    }

    /**
     * Ignores the passed title and always hands the fixed screen title to the superclass.
     */
    @Override
    protected void setTitle(String title) {
        super.setTitle("排班管理");
    }

    @Override
    protected void onInit() {
        super.onInit();
        mList1 = new ArrayList<>();
        mList2 = new ArrayList<>();
        mAdapter1 = new SchedulManager1Adapter(R.layout.item_schedul_manager1, mList1);
        // Shifts are laid out side by side as the header row; the area rows below scroll
        // vertically.
        recycler1.setLayoutManager(new LinearLayoutManager(aty, RecyclerView.HORIZONTAL, false));
        // Nested scrolling is turned off on both lists, so they scroll with the surrounding
        // layout.
        recycler1.setNestedScrollingEnabled(false);
        recycler1.setAdapter(mAdapter1);

        mAdapter2 = new SchedulManager2Adapter(R.layout.item_schedul_manager2, mList2, false);
        recycler2.setLayoutManager(new LinearLayoutManager(aty));
        recycler2.setNestedScrollingEnabled(false);
        recycler2.setAdapter(mAdapter2);

        //获取小区列表
        presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 获取小区列表
     */
    @Override
    public void getWorkTask(List<XiaoquEntiy> list) {
        // A null or empty result changes nothing, so the screen keeps its earlier state and no
        // schedule request is made.
        if (list != null && list.size() > 0) {
            mXiaoquList = new ArrayList<>();
            mXiaoquList.addAll(list);
            XiaoquEntiy entiy = mXiaoquList.get(0);
            tvXiaoqu.setText(entiy.getXiaoquName());
            mXiaoquId = entiy.getXiaoquId();
            //获取小区排班列表
            map.put("xiaoquId", "" + mXiaoquId);
            map.put("token", SharedPreferencesUtil.getInstance().getToken());
            presenter.GetDutySchedules(aty, map);
        }
    }

    /**
     * 获取小区排班方案列表
     */
    @Override
    public void setDate(List<SchedulEntiy> list) {
        if (list != null && list.size() > 0) {
            if (mSchedulList == null) {
                mSchedulList = new ArrayList<>();
            } else {
                mSchedulList.clear();
            }
            mSchedulList.addAll(list);
            SchedulEntiy entiy = mSchedulList.get(0);
            mSchedulId = entiy.getId();
            tvFangan.setText(entiy.getName());
            presenter.GetDutySchedule(aty, mSchedulId, SharedPreferencesUtil.getInstance().getToken());
        } else {
            // The old schedule list and the displayed detail are cleared here.
            if (mSchedulList != null) {
                mSchedulList.clear();
            }
            mSchedulId = null;
            startTime = null;
            endTime = null;
            tvFangan.setText("");
            mList1.clear();
            mList2.clear();
            mAdapter1.notifyDataSetChanged();
            mAdapter2.notifyDataSetChanged();
            Toast.show(aty, "暂无排班方案！");
        }
    }

    /**
     * 获取小区排班方案详细数据
     */
    @Override
    public void setDetail(SchedulDetailEntiy entiy) {
        if (entiy != null) {
            startTime = entiy.getStartDates();
            endTime = entiy.getEndDates();

            // Both lists are cleared before the early return below, so a detail without shifts
            // empties the lists and notifies the adapters.
            mList1.clear();
            mList2.clear();
            List<SchedulDetailEntiy.ShiftsBean> shifts1 = entiy.getShifts();
            List<SchedulDetailEntiy.AreasBean> areas1 = entiy.getAreas();
            List<SchedulDetailEntiy.DutyUsersBean> dutyUser = entiy.getDutyUsers();
            //数据整理
            if (shifts1 == null) {
                mAdapter1.notifyDataSetChanged();
                mAdapter2.notifyDataSetChanged();
                return;
            }
            mList1.addAll(shifts1);
            // The header area is hidden when the schedule has no shifts.
            if (mList1.size() == 0) {
                linearTop.setVisibility(View.GONE);
            } else {
                linearTop.setVisibility(View.VISIBLE);
            }

            if (areas1 != null && areas1.size() != 0) {
                // Every area row gets exactly size1 cells, so its columns line up with the shift
                // header.
                int size1 = shifts1.size();
                SchedulDetailEntiy.DutyUsersBean usersBean = null;
                for (SchedulDetailEntiy.AreasBean areasBean : areas1) {
                    //区域id
                    String areaId = areasBean.getAreaId();

                    List<SchedulDetailEntiy.DutyUsersBean> arrayList = new ArrayList<>();
                    for (int j = 0; j < size1; j++) {
                        //班次id
                        SchedulDetailEntiy.ShiftsBean shiftsBean = shifts1.get(j);
                        String shiftId = shiftsBean.getShiftId();
                        // With no duty users at all, every cell is an empty placeholder bean.
                        if (dutyUser == null || dutyUser.size() == 0) {
                            arrayList.add(new SchedulDetailEntiy.DutyUsersBean());
                            continue;
                        }
                        // Ends up as the index of the last match for this area and shift; stays -1
                        // if nothing matches.
                        int temp = -1;
                        String userId = "";
                        String userName = "";
                        //获取人员列表
                        for (int m = 0; m < dutyUser.size(); m++) {
                            SchedulDetailEntiy.DutyUsersBean dutyUsersBean = dutyUser.get(m);
                            if (areaId.equals(dutyUsersBean.getAreaId()) && shiftId.equals(dutyUsersBean.getShiftId())) {
                                temp = m;
                                // The first match starts the strings; later matches append names
                                // on new lines and ids after commas.
                                if (TextUtils.isEmpty(userName)) {
                                    userName = dutyUsersBean.getUserName();
                                    userId = dutyUsersBean.getUserId();
                                } else {
                                    userName = userName + "\n" + dutyUsersBean.getUserName();
                                    userId = userId + "," + dutyUsersBean.getUserId();
                                }
                            }
                        }

                        //根据对应条件获取值
                        if (temp == -1) {
                            arrayList.add(new SchedulDetailEntiy.DutyUsersBean());
                        } else {
                            // Reuses the last matching bean from the response and overwrites its
                            // name and id with the joined values, so that object in dutyUser is
                            // changed too.
                            usersBean = dutyUser.get(temp);
                            usersBean.setUserName(userName);
                            usersBean.setUserId(userId);
                            arrayList.add(usersBean);
                        }
                    }
                    areasBean.setList(arrayList);
                    mList2.add(areasBean);
                }
            }
            mAdapter1.notifyDataSetChanged();
            mAdapter2.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.tv_xiaoqu, R.id.tv_fangan, R.id.tv_start_time, R.id.tv_end_time, R.id.img_add, R.id.btn_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xiaoqu:
                //显示下拉框
                if (mXiaoquList == null || mXiaoquList.size() <= 0) {
                    presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());
                } else {
                    showXiaoqu();
                }
                break;
            case R.id.tv_fangan:
                // With no schedules loaded, the tap requests them again for the current xiaoqu
                // using the shared map.
                if (mSchedulList != null && mSchedulList.size() > 0) {
                    showScheduil();
                } else {
                    //获取小区排班列表
                    map.put("xiaoquId", "" + mXiaoquId);
                    map.put("token", SharedPreferencesUtil.getInstance().getToken());
                    presenter.GetDutySchedules(aty, map);
                }
                break;
            case R.id.tv_start_time:
                isEnd = false;
                showTimeP();
                break;
            case R.id.tv_end_time:
                isEnd = true;
                showTimeP();
                break;
            case R.id.img_add:
                // Request code 100 is handled in onActivityResult as the return from adding a
                // schedule.
                startActivityForResult(new Intent(aty, SchedulAddActivity.class), 100);
                break;
            case R.id.btn_edit:
                //编辑排班列表
                Intent intent = new Intent(aty, SchedulAddActivity.class);
                // The casts hold because both lists are the ArrayLists made in onInit.
                intent.putExtra("head", (Serializable) mList1);
                intent.putExtra("content", (Serializable) mList2);
                intent.putExtra("id", mSchedulId);
                intent.putExtra("xiaoquId", mXiaoquId);
                intent.putExtra("xiaoquName", tvXiaoqu.getText().toString());
                intent.putExtra("name", tvFangan.getText().toString());
                intent.putExtra("time1", startTime);
                intent.putExtra("time2", endTime);
                // Request code 200 marks the return from editing, which reloads the current
                // schedule's detail.
                startActivityForResult(intent, 200);
                break;
            default:
                break;
        }
    }

    /**
     * 小区下拉框
     */
    private void showXiaoqu() {
        // The popup is built once with a reference to mXiaoquList and reused on later taps.
        if (xiaoquPopup == null) {
            xiaoquPopup = new DropPopupWindow.Builder<>(this)
                    .setList(mXiaoquList)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            XiaoquEntiy xiaoquEntiy = mXiaoquList.get(position);
                            tvXiaoqu.setText(xiaoquEntiy.getXiaoquName());
                            mXiaoquId = xiaoquEntiy.getXiaoquId();
                            //获取小区排班列表
                            map.put("xiaoquId", "" + mXiaoquId);
                            // Only xiaoquId is updated, so the token and any chosen dates already
                            // in the map are sent again.
                            presenter.GetDutySchedules(aty, map);
                        }
                    })
                    .setWidth(tvXiaoqu.getWidth())
                    .create();

            // Dismissing the popup undoes the darkening applied when it was shown.
            xiaoquPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    makeWindowLight();
                }
            });
        }
        xiaoquPopup.showAsDropDown(tvXiaoqu, 0, 0);
        makeWindowDark();
    }

    /**
     * 显示排班方案
     */
    private void showScheduil() {
        if (scheduilPopup == null) {
            // Built once on first tap around mSchedulList, which setDate later clears and refills
            // in place.
            scheduilPopup = new DropPopupWindow.Builder<>(this)
                    .setList(mSchedulList)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            SchedulEntiy schedulEntiy = mSchedulList.get(position);
                            tvFangan.setText(schedulEntiy.getName());
                            mSchedulId = schedulEntiy.getId();
                            // Loads the chosen schedule's detail, which comes back in setDetail.
                            presenter.GetDutySchedule(aty, schedulEntiy.getId(), SharedPreferencesUtil.getInstance().getToken());
                        }
                    })
                    .setWidth(tvXiaoqu.getWidth())
                    .create();

            scheduilPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    makeWindowLight();
                }
            });
        }
        scheduilPopup.showAsDropDown(tvFangan, 0, 0);
        makeWindowDark();
    }

    /**
     * 显示时间选择框
     */
    private void showTimeP() {
        // One picker is created lazily and shared by the start and end fields; isEnd is read when
        // a date is chosen, not when the picker is built.
        if (timePickerView == null) {
            timePickerView = PickerUtils.initTimePicker(aty, new boolean[]{true, true, true, false, false, false}, new PickerUtils.ITimePickerListener() {
                @Override
                public void OnTimePickerListener(Date date) {
                    // Formats to a four-digit year, two-digit month and two-digit day joined by
                    // hyphens, the same string shown and sent.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    String format = formatter.format(date);
                    if (isEnd) {
                        tvEndTime.setText(format);
                        map.put("endDate", format);
                    } else {
                        tvStartTime.setText(format);
                        map.put("startDate", format);
                    }
                    // Any date change re-requests the schedule list with the dates now in the map,
                    // which leads to setDate choosing its first schedule again.
                    presenter.GetDutySchedules(aty, map);
                }
            });
        }
        timePickerView.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for both request codes.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 100:
                        //添加返回
                        if(mSchedulList != null){
                            // Emptying the list makes the next tap on tv_fangan fetch the
                            // schedules again, so the new one appears.
                            mSchedulList.clear();
                        }
                        break;
                    case 200:
                        //修改返回
                        presenter.GetDutySchedule(aty, mSchedulId, SharedPreferencesUtil.getInstance().getToken());
                        break;
                }
                break;
            default:
                break;
        }
    }
}
