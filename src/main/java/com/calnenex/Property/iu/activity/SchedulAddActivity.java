/*
 * Edits a duty schedule as a grid: shifts in mList1 form the header columns, and areas in mList2
 * form the rows. Each area row holds one DutyUsersBean cell per shift, in the same order as
 * mList1. onInit fills the grid from intent extras when an id is passed, and otherwise asks the
 * presenter for the xiaoqu list. The presenter callbacks cache what they receive and open the
 * matching popup. The area, shift and staff popups change the two lists in place and then notify
 * both adapters. saveSchedul checks the form, splits each cell's comma-joined user ids into one
 * entry per user, and passes the whole schedule to the presenter.
 */
package com.calnenex.Property.iu.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.hjq.base.BasePopupWindow;
import com.hjq.dialog.DropPopupWindow;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.SchedulCustomerPopuAdapter;
import com.calnenex.Property.adapter.SchedulManager1Adapter;
import com.calnenex.Property.adapter.SchedulManager2Adapter;
import com.calnenex.Property.contract.SchedulAddContract;
import com.calnenex.Property.model.bean.CustomerEntiy;
import com.calnenex.Property.model.bean.SchedulDetailEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.SchedulAddPresenter;
import com.calnenex.Property.widget.SchedulAreasPopupWindow;
import com.calnenex.Property.widget.SchedulShiftsPopupWindow;
import com.calnenex.common.utils.DisplayUtil;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * description: 新增/编辑 排班
 */
public class SchedulAddActivity extends XBaseActivity<SchedulAddPresenter> implements SchedulAddContract.View {

    @BindView(R.id.tv_xiaoqu)
    TextView tvXiaoqu;
    @BindView(R.id.et_fangan)
    EditText etFangan;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    /**
     * Hidden until the first confirm in the area or shift popup. Both confirm handlers make it
     * visible.
     */
    @BindView(R.id.fl_top)
    FrameLayout flTop;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.recycler1)
    RecyclerView recycler1;
    @BindView(R.id.recycler2)
    RecyclerView recycler2;
    @BindView(R.id.recycler3)
    RecyclerView recycler3;

    /**
     * Built on first use and then reused. Its list is mXiaoquList as it stood when the popup was
     * built.
     */
    private BasePopupWindow xiaoquPopup;
    /**
     * Set back to null when the xiaoqu changes, so the next open builds a new popup for the new
     * area list. The popup's pre-checked marks are computed only when it is built.
     */
    private SchedulAreasPopupWindow SchedulAreasPopup;
    private SchedulShiftsPopupWindow SchedulShiftsPopup;
    /**
     * One popup serves every grid cell. Its adapter is built on the mClientList object, so
     * refilling that same list object updates the popup.
     */
    private BasePopupWindow clientPopup;
    private SchedulCustomerPopuAdapter mAdapter;
    private SchedulManager1Adapter mAdapter1;
    private SchedulManager2Adapter mAdapter2;
    // ---------------- 排班
    private String mSchedulId;
    // ---------------- 小区
    private List<XiaoquEntiy> mXiaoquList;
    /**
     * Zero means no xiaoqu is chosen yet. The area and shift buttons refuse to load anything until
     * this is non-zero.
     */
    private int mXiaoquId;
    // ----------------- 区域
    private List<SchedulDetailEntiy.AreasBean> mAreasList;
    /**
     * Grid rows. For every row, getList().get(k) is the cell for mList1.get(k). Every edit below
     * keeps the row lists the same length as mList1.
     */
    private List<SchedulDetailEntiy.AreasBean> mList2;
    // ----------------- 工作人员
    private List<CustomerEntiy> mClientList;
    /**
     * mRow and mColumn identify the cell whose staff popup is open. They are stored before any
     * load, so the confirm handler still writes into the right cell after the staff list arrives
     * asynchronously.
     */
    private int mRow;
    private int mColumn;
    // ----------------- 班次
    private List<SchedulDetailEntiy.ShiftsBean> mList1;
    /**
     * Cache of the shifts on offer for the current xiaoqu. The disabled flag marks a shift as
     * checked.
     */
    private List<SchedulDetailEntiy.ShiftsBean> mShiftsList;
    /**
     * One picker serves both date fields. isEnd decides which field it writes to.
     */
    private TimePickerView timePickerView;
    private boolean isEnd;

    @Override
    protected int getContentId() {
        return R.layout.activity_schedul_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onInit() {
        super.onInit();
        // Both adapters below are built on these two list objects, so later code always changes
        // them in place and never replaces them.
        mList1 = new ArrayList<>();
        mList2 = new ArrayList<>();

        // In edit mode, "head" carries the shifts and "content" carries the areas with their
        // cells. Both must be present, because addAll throws on a null list. The xiaoqu list is
        // not loaded in this mode until its field is tapped.
        mSchedulId = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(mSchedulId)) {
            List<SchedulDetailEntiy.ShiftsBean> shiftsBeanList = (List<SchedulDetailEntiy.ShiftsBean>) getIntent().getSerializableExtra("head");
            List<SchedulDetailEntiy.AreasBean> areasBeanList = (List<SchedulDetailEntiy.AreasBean>) getIntent().getSerializableExtra("content");
            mList1.addAll(shiftsBeanList);
            mList2.addAll(areasBeanList);

            mXiaoquId = getIntent().getIntExtra("xiaoquId", 0);
            tvXiaoqu.setText(getIntent().getStringExtra("xiaoquName"));
            etFangan.setText(getIntent().getStringExtra("name"));
            tvStartTime.setText(getIntent().getStringExtra("time1"));
            tvEndTime.setText(getIntent().getStringExtra("time2"));
        } else {
            // New schedule: mXiaoquId is still 0 here, so getWorkTask will select the first xiaoqu
            // it receives.
            presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());
        }

        mAdapter1 = new SchedulManager1Adapter(R.layout.item_schedul_manager1, mList1);
        // The shift headers scroll horizontally as a single row above the area rows.
        recycler1.setLayoutManager(new LinearLayoutManager(aty, RecyclerView.HORIZONTAL, false));
        recycler1.setNestedScrollingEnabled(false);
        recycler1.setAdapter(mAdapter1);

        mAdapter2 = new SchedulManager2Adapter(R.layout.item_schedul_manager2, mList2, true);
        // The adapter reports the touched cell as pos, the area row index into mList2, and child,
        // the shift column index into mList1.
        mAdapter2.setmOnItemChildLongClickListener(new SchedulManager2Adapter.setSelectCustomListtener() {
            @Override
            public void addSelectCustoerListener(int pos, int child) {
                mRow = pos;
                mColumn = child;
                // Staff are fetched once per xiaoqu. If the cache is empty, GetCustomers opens the
                // popup when the data arrives; otherwise the cached list is shown at once.
                if (mClientList == null || mClientList.size() == 0) {
                    presenter.GetCustomers(aty, mXiaoquId, SharedPreferencesUtil.getInstance().getToken());
                } else {
                    showClientSelect();
                }
            }
        });
        recycler2.setLayoutManager(new LinearLayoutManager(aty));
        recycler2.setNestedScrollingEnabled(false);
        recycler2.setAdapter(mAdapter2);
    }

    @Override
    public void getWorkTask(List<XiaoquEntiy> list) {
        if (list != null && list.size() > 0) {
            mXiaoquList = new ArrayList<>();
            mXiaoquList.addAll(list);
            if (mXiaoquId == 0) {
                mXiaoquId = mXiaoquList.get(0).getXiaoquId();
                tvXiaoqu.setText(mXiaoquList.get(0).getXiaoquName());
            } else {
                showXiaoqu();
            }
        }
    }

    @Override
    public void setAreas(List<SchedulDetailEntiy.AreasBean> list) {
        if (list != null && list.size() > 0) {
            mAreasList = new ArrayList<>();
            mAreasList.addAll(list);
            showAreasPopup();
        } else {
            Toast.show(aty, "暂无区域选项！");
        }
    }

    @Override
    public void GetCustomers(List<CustomerEntiy> list) {
        if (list != null && list.size() > 0) {
            if (mClientList == null) {
                mClientList = new ArrayList<>();
            } else {
                mClientList.clear();
            }
            mClientList.addAll(list);
            showClientSelect();
        } else {
            Toast.show(aty, "暂无工作人员！");
        }
    }

    @Override
    public void setShifts(List<SchedulDetailEntiy.ShiftsBean> list) {
        if (list != null && list.size() > 0) {
            mShiftsList = new ArrayList<>();
            mShiftsList.addAll(list);
            showShiftsPopup();
        } else {
            Toast.show(aty, "暂无班次！");
        }
    }

    @OnClick({R.id.tv_xiaoqu, R.id.tv_quyu, R.id.tv_paiban, R.id.tv_end_time, R.id.tv_start_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xiaoqu:
                // If the load fails at start-up, a tap here fetches again. When no xiaoqu is set
                // yet, getWorkTask then just selects the first entry instead of showing the list.
                if (mXiaoquList != null && mXiaoquList.size() > 0) {
                    showXiaoqu();
                } else {
                    presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());
                }
                break;
            case R.id.tv_quyu:
                // Areas and shifts are fetched per xiaoqu, so neither can be loaded before one is
                // chosen.
                if (mXiaoquId == 0) {
                    Toast.show(aty, "请选择小区！");
                    return;
                }
                if (mAreasList == null || mAreasList.size() == 0) {
                    presenter.GetAreas(aty, mXiaoquId, SharedPreferencesUtil.getInstance().getToken());
                } else {
                    showAreasPopup();
                }
                break;
            case R.id.tv_paiban:
                if (mXiaoquId == 0) {
                    Toast.show(aty, "请选择小区！");
                    return;
                }
                if (mShiftsList == null || mShiftsList.size() == 0) {
                    presenter.GetShifts(aty, mXiaoquId, SharedPreferencesUtil.getInstance().getToken());
                } else {
                    showShiftsPopup();
                }
                break;
            case R.id.tv_end_time:
                // The flag is set before showing, so the shared picker's callback writes into the
                // tapped field.
                isEnd = true;
                showTimeP();
                break;
            case R.id.tv_start_time:
                isEnd = false;
                showTimeP();
                break;
        }
    }

    /**
     * Shows the xiaoqu drop-down under its field. Picking an entry resets everything that depends
     * on the xiaoqu.
     */
    private void showXiaoqu() {
        if (xiaoquPopup == null) {
            xiaoquPopup = new DropPopupWindow.Builder<>(this).setList(mXiaoquList).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    XiaoquEntiy xiaoquEntiy = mXiaoquList.get(position);
                    tvXiaoqu.setText(xiaoquEntiy.getXiaoquName());
                    mXiaoquId = xiaoquEntiy.getXiaoquId();

                    // Emptying the list, rather than dropping it, keeps any popup adapter bound to
                    // the same object. An empty list makes the next cell long-click fetch staff
                    // for the new xiaoqu.
                    if (mClientList != null) {
                        mClientList.clear();
                    }
                    // Nulling both caches and both popups forces fresh GetAreas and GetShifts
                    // calls and new popups with fresh checked marks.
                    mAreasList = null;
                    mShiftsList = null;
                    SchedulAreasPopup = null;
                    SchedulShiftsPopup = null;
                    // The grid is emptied because its areas, shifts and assigned staff belong to
                    // the previous xiaoqu.
                    mList1.clear();
                    mList2.clear();

                    mAdapter1.notifyDataSetChanged();
                    mAdapter2.notifyDataSetChanged();
                }
            }).setWidth(tvXiaoqu.getWidth()).create();
            xiaoquPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    makeWindowLight();
                }
            });
        }
        xiaoquPopup.showAsDropDown(tvXiaoqu, 0, 0);
        // The window is dimmed while the popup is open. Every popup's dismiss listener calls
        // makeWindowLight to undo this.
        makeWindowDark();
    }

    private void showTimeP() {
        if (timePickerView == null) {
            timePickerView = PickerUtils.initTimePicker(aty, new boolean[]{true, true, true, false, false, false}, new PickerUtils.ITimePickerListener() {
                @Override
                public void OnTimePickerListener(Date date) {
                    // The chosen date is stored as text with a four-digit year, then a two-digit
                    // month and day, joined by hyphens. saveSchedul sends this text as it is.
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

    // 区域
    private void showAreasPopup() {
        if (SchedulAreasPopup == null) {
            // Before building, each offered area is flagged if it is already a grid row, so the
            // popup opens with the current rows checked. For example, rows A1 and A3 with offers
            // A1, A2 and A3 flag A1 and A3 only.
            if (mList2.size() > 0) {
                for (int i = 0; i < mAreasList.size(); i++) {
                    SchedulDetailEntiy.AreasBean areasBean1 = mAreasList.get(i);
                    boolean isFind = false;
                    for (int j = 0; j < mList2.size(); j++) {
                        SchedulDetailEntiy.AreasBean areasBean = mList2.get(j);
                        if (areasBean.getAreaId().equals(areasBean1.getAreaId())) {
                            isFind = true;
                            break;
                        }
                    }
                    areasBean1.setDisabled(isFind);
                }
            }

            SchedulAreasPopup = new SchedulAreasPopupWindow(aty);
            SchedulAreasPopup.setData(mAreasList);
            SchedulAreasPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    makeWindowLight();
                }
            });
            SchedulAreasPopup.setOnSureClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The confirmed selection is every offered area whose flag is set.
                    List<SchedulDetailEntiy.AreasBean> areasBeanList = new ArrayList<>();
                    for (SchedulDetailEntiy.AreasBean entiy : mAreasList) {
                        if (entiy.isDisabled()) {
                            areasBeanList.add(entiy);
                        }
                    }
                    // Rows whose area is no longer selected are dropped together with their cells.
                    // The loop runs backwards so each removal does not shift the rows still to be
                    // visited.
                    for (int i = mList2.size() - 1; i >= 0; i--) {
                        SchedulDetailEntiy.AreasBean areasBean = mList2.get(i);
                        boolean isFind = false;
                        for (SchedulDetailEntiy.AreasBean bean : areasBeanList) {
                            if (TextUtils.equals(bean.getAreaId(), areasBean.getAreaId())) {
                                isFind = true;
                                break;
                            }
                        }
                        if (!isFind) {
                            mList2.remove(i);
                        }
                    }
                    // Each newly selected area gets a new row with one empty cell per current
                    // shift, in mList1 order. For example, with shifts S1 and S2, a new area A2
                    // gets two cells carrying shift ids S1 and S2. Rows that already exist keep
                    // their staff.
                    for (int i = 0; i < areasBeanList.size(); i++) {
                        SchedulDetailEntiy.AreasBean areasBean = areasBeanList.get(i);
                        boolean isFind = false;
                        for (SchedulDetailEntiy.AreasBean bean : mList2) {
                            if (TextUtils.equals(bean.getAreaId(), areasBean.getAreaId())) {
                                isFind = true;
                                break;
                            }
                        }
                        if (!isFind) {
                            List<SchedulDetailEntiy.DutyUsersBean> list = new ArrayList<>();
                            for (int k = 0; k < mList1.size(); k++) {
                                SchedulDetailEntiy.ShiftsBean shiftsBean = mList1.get(k);
                                SchedulDetailEntiy.DutyUsersBean dutyUsersBean = new SchedulDetailEntiy.DutyUsersBean();
                                dutyUsersBean.setUserName("");
                                dutyUsersBean.setShiftId(shiftsBean.getShiftId());
                                dutyUsersBean.setAreaId(areasBean.getAreaId());
                                list.add(dutyUsersBean);
                            }

                            // The row is a new bean with only the id and name copied from the
                            // offered area. The popup's objects and the grid's rows therefore stay
                            // separate.
                            SchedulDetailEntiy.AreasBean areasBean1 = new SchedulDetailEntiy.AreasBean();
                            areasBean1.setAreaName(areasBean.getAreaName());
                            areasBean1.setAreaId(areasBean.getAreaId());
                            areasBean1.setList(list);

                            mList2.add(areasBean1);
                        }
                    }
                    flTop.setVisibility(View.VISIBLE);
                    mAdapter2.notifyDataSetChanged();
                }
            });
        }
        SchedulAreasPopup.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        makeWindowDark();
    }

    // 班次
    private void showShiftsPopup() {
        if (SchedulShiftsPopup == null) {
            // Pre-checks the offered shifts that are already header columns, in the same way as
            // the area popup.
            if (mList1.size() > 0) {
                for (int i = 0; i < mShiftsList.size(); i++) {
                    SchedulDetailEntiy.ShiftsBean shiftsBean1 = mShiftsList.get(i);
                    boolean isFind = false;
                    for (int j = 0; j < mList1.size(); j++) {
                        SchedulDetailEntiy.ShiftsBean shiftsBean = mList1.get(j);
                        if (shiftsBean.getShiftId().equals(shiftsBean1.getShiftId())) {
                            isFind = true;
                            break;
                        }
                    }
                    shiftsBean1.setDisabled(isFind);
                }
            }

            SchedulShiftsPopup = new SchedulShiftsPopupWindow(aty);
            SchedulShiftsPopup.setData(mShiftsList);
            SchedulShiftsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    makeWindowLight();
                }
            });
            SchedulShiftsPopup.setOnSureClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<SchedulDetailEntiy.ShiftsBean> areasBeanList = new ArrayList<>();
                    for (SchedulDetailEntiy.ShiftsBean entiy : mShiftsList) {
                        if (entiy.isDisabled()) {
                            areasBeanList.add(entiy);
                        }
                    }
                    // For an unselected shift at index i, the header and cell i of every row are
                    // removed together, so the columns stay aligned. For example, with headers S1,
                    // S2 and S3, dropping S2 (i = 1) removes index 1 from mList1 and from each
                    // row's list. Walking backwards leaves the indices still to be visited
                    // unchanged.
                    for (int i = mList1.size() - 1; i >= 0; i--) {
                        SchedulDetailEntiy.ShiftsBean areasBean = mList1.get(i);
                        boolean isFind = false;
                        for (SchedulDetailEntiy.ShiftsBean bean : areasBeanList) {
                            if (TextUtils.equals(bean.getShiftId(), areasBean.getShiftId())) {
                                isFind = true;
                                break;
                            }
                        }
                        if (!isFind) {
                            mList1.remove(i); // 移除列头本身的对象
                            for (int k = 0; k < mList2.size(); k++) {//以该班次为标准移除区域下对应的人员数据
                                SchedulDetailEntiy.AreasBean shiftsBean = mList2.get(k);
                                List<SchedulDetailEntiy.DutyUsersBean> list = shiftsBean.getList();
                                // This is remove by index, so it depends on each row list having
                                // exactly as many cells as mList1 had before this pass.
                                list.remove(i);
                            }
                        }
                    }
                    // A new shift is appended at the end of every row and at the end of the header
                    // in the same step. The new column's index therefore equals the previous
                    // mList1 size in both places.
                    for (int i = 0; i < areasBeanList.size(); i++) {
                        SchedulDetailEntiy.ShiftsBean shiftsBean = areasBeanList.get(i);
                        boolean isFind = false;
                        for (SchedulDetailEntiy.ShiftsBean bean : mList1) {
                            if (TextUtils.equals(bean.getShiftId(), shiftsBean.getShiftId())) {
                                isFind = true;
                                break;
                            }
                        }
                        if (!isFind) {
                            // 在区域列下添加新增的班次对应的空人员,
                            for (int k = 0; k < mList2.size(); k++) {
                                SchedulDetailEntiy.AreasBean areasBean = mList2.get(k);
                                SchedulDetailEntiy.DutyUsersBean dutyUsersBean = new SchedulDetailEntiy.DutyUsersBean();
                                dutyUsersBean.setUserName("");
                                dutyUsersBean.setShiftId(shiftsBean.getShiftId());
                                dutyUsersBean.setAreaId(areasBean.getAreaId());
                                List<SchedulDetailEntiy.DutyUsersBean> list = areasBean.getList();
                                list.add(dutyUsersBean);
                            }
                            mList1.add(shiftsBean); // 在班次整列头添加班次数据
                        }
                    }

                    mAdapter1.notifyDataSetChanged();
                    mAdapter2.notifyDataSetChanged();

                    flTop.setVisibility(View.VISIBLE);
                }
            });
        }
        SchedulShiftsPopup.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        makeWindowDark();
    }

    // 人员
    private void showClientSelect() {
        SchedulDetailEntiy.DutyUsersBean dutyUsersBean = mList2.get(mRow).getList().get(mColumn);
        if (!TextUtils.isEmpty(dutyUsersBean.getUserId())) {
            // For example, a cell holding "12,40" ticks the staff whose ids are 12 and 40 and
            // unticks everyone else. Ids are compared as strings, which is why getUserId() is
            // concatenated with "".
            String[] split = dutyUsersBean.getUserId().split(",");
            for (int i = 0; i < mClientList.size(); i++) {
                CustomerEntiy customerEntiy = mClientList.get(i);
                String userId1 = customerEntiy.getUserId() + "";
                boolean isFind = false;
                for (String userId : split) {
                    if (userId.equals(userId1)) {
                        isFind = true;
                        break;
                    }
                }
                customerEntiy.setDisabled(isFind);
            }
        } else {
            for (int i = 0; i < mClientList.size(); i++) {
                CustomerEntiy customerEntiy = mClientList.get(i);
                customerEntiy.setDisabled(false);
            }
        }

        // The popup is built once. Later opens only refresh the adapter, because the tick flags
        // were just changed on the shared list.
        if (clientPopup == null) {
            clientPopup = new SchedulAreasPopupWindow(aty);
            View inflate = View.inflate(aty, R.layout.ppp_schedul_select_worker, null);
            RecyclerView recyclerView = inflate.findViewById(R.id.recycler);
            mAdapter = new SchedulCustomerPopuAdapter(R.layout.item_schedul_region_ppp, mClientList);
            recyclerView.setLayoutManager(new GridLayoutManager(aty, 3));
            recyclerView.setAdapter(mAdapter);
            // Reset unticks everyone in the popup only. The cell itself changes only when the user
            // confirms.
            inflate.findViewById(R.id.btn_reset).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (CustomerEntiy entiy : mClientList) {
                        entiy.setDisabled(false);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            });
            inflate.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm rewrites the cell from the current ticks. Names are joined by
                    // newlines for display and ids by commas.
                    clientPopup.dismiss();

                    SchedulDetailEntiy.DutyUsersBean dutyUsersBean = mList2.get(mRow).getList().get(mColumn);
                    String username = "";
                    String userId = "";
                    // For example, ticking staff 12 and then 40 gives userId "12,40" and two names
                    // on separate lines. The cell's area and shift ids are set again from its row
                    // and column. If nobody is ticked, the name and id become empty strings and
                    // the cell is cleared.
                    for (CustomerEntiy customerEntiy : mClientList) {
                        if (customerEntiy.isDisabled()) {
                            if (TextUtils.isEmpty(username)) {
                                username = customerEntiy.toString();
                                userId = customerEntiy.getUserId() + "";

                                dutyUsersBean.setAreaId(mList2.get(mRow).getAreaId());
                                dutyUsersBean.setShiftId(mList1.get(mColumn).getShiftId());
                            } else {
                                username += "\n" + customerEntiy.toString();
                                userId += "," + customerEntiy.getUserId();
                            }
                        }
                    }
                    dutyUsersBean.setUserName(username);
                    dutyUsersBean.setUserId(userId);
                    mAdapter2.notifyDataSetChanged();
                }
            });

            clientPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    makeWindowLight();
                }
            });
            clientPopup.setContentView(inflate);
            // The popup is 320dp wide and sized to its content. The transparent background
            // together with outside-touchable lets a tap outside close it.
            clientPopup.setWidth(DisplayUtil.dip2px(aty, 320));
            clientPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            clientPopup.setFocusable(true);
            clientPopup.setTouchable(true);
            clientPopup.setOutsideTouchable(true);
            clientPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        } else {
            mAdapter.notifyDataSetChanged();
        }
        clientPopup.showAtLocation(findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        makeWindowDark();
    }

    /**
     * Checks run in this order, and the first one that fails shows a prompt and stops: plan name,
     * start date, end date, at least one shift and one area, and at least one assigned person.
     */
    public void saveSchedul() {
        String fanan = etFangan.getText().toString();
        if (TextUtils.isEmpty(fanan)) {
            Toast.show(aty, "请输入方案名称！");
            return;
        }

        String startTime = tvStartTime.getText().toString();
        String endTime = tvEndTime.getText().toString();
        if (TextUtils.isEmpty(startTime)) {
            Toast.show(aty, "请选择生效时间！");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            Toast.show(aty, "请选择失效时间！");
            return;
        }

        if (mList1.size() == 0 || mList2.size() == 0) {
            Toast.show(aty, "请选择班次和区域！");
            return;
        }
        // 数据拆解
        List<SchedulDetailEntiy.DutyUsersBean> dutyUsersBeanList = new ArrayList<>();
        List<SchedulDetailEntiy.AreasBean> areasBeanList = new ArrayList<>();
        // Each area is sent as id and name only. Each cell's comma-joined ids are split into one
        // DutyUsersBean per person, carrying that cell's shift and area. For example, cell A1/S2
        // with "12,40" yields (S2, A1, 12) and (S2, A1, 40). Empty cells add nothing.
        for (SchedulDetailEntiy.AreasBean AreasBean1 : mList2) {
            SchedulDetailEntiy.AreasBean areasBean = new SchedulDetailEntiy.AreasBean();
            areasBean.setAreaId(AreasBean1.getAreaId());
            areasBean.setAreaName(AreasBean1.getAreaName());
            areasBeanList.add(areasBean);

            List<SchedulDetailEntiy.DutyUsersBean> list = AreasBean1.getList();
            if (list != null && list.size() > 0) {
                for (SchedulDetailEntiy.DutyUsersBean dutyUsersBean : list) {
                    if (!TextUtils.isEmpty(dutyUsersBean.getUserId())) {
                        String[] split = dutyUsersBean.getUserId().split(",");
                        for (String userId : split) {
                            SchedulDetailEntiy.DutyUsersBean usersBean = new SchedulDetailEntiy.DutyUsersBean();
                            usersBean.setShiftId(dutyUsersBean.getShiftId());
                            usersBean.setAreaId(dutyUsersBean.getAreaId());
                            usersBean.setUserId(userId);
                            dutyUsersBeanList.add(usersBean);
                        }
                    }
                }
            }
        }
        // A grid where every cell is empty is rejected, even though it has shifts and areas.
        if (dutyUsersBeanList.size() == 0) {
            Toast.show(aty, "排班方案无执行人员！");
            return;
        }

        SchedulDetailEntiy entiy = new SchedulDetailEntiy();
        entiy.setState(2);
        entiy.setStartDate(startTime);
        entiy.setEndDate(endTime);
        entiy.setName(fanan);
        entiy.setXiaoquId(mXiaoquId);
        entiy.setToken(SharedPreferencesUtil.getInstance().getToken());
        // An empty id marks a new schedule; otherwise the id of the schedule being edited is sent.
        if (TextUtils.isEmpty(mSchedulId)) {
            entiy.setId("");
        } else {
            entiy.setId(mSchedulId);
        }

        entiy.setAreas(areasBeanList);
        // The header list is sent as it is, in column order.
        entiy.setShifts(mList1);
        entiy.setDutyUsers(dutyUsersBeanList);

        presenter.SaveDutySchedule(aty, entiy);
    }

    @Override
    protected void setTitle(String title) {
        super.setTitle("新增");
    }

    @Override
    protected void setRightTitle(String title, View.OnClickListener onClickListener) {
        super.setRightTitle("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSchedul();
            }
        });
    }
}
