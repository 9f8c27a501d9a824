/*
 * Lists the inspection records of one piece of equipment, whose id, name and code come as intent
 * extras from EquipmentInspectActivity. A shared request map holds equipmentId, paging, token and
 * the optional startDate, endDate and state filters. The initial request is sent from onInit. Each
 * date pick or state choice resets the page to 1 and calls GetEquipmentPatrolNotices again.
 * setEquipment applies the same replace-on-page-1, append-otherwise rule as the list screen.
 */
package com.calnenex.Property.iu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.pribevia.statelayout.StateLayout;
import com.hjq.base.BasePopupWindow;
import com.hjq.base.utils.decorator.DividerItemDecoration;
import com.hjq.dialog.DropPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.EquipmentInspectDetailAdapter;
import com.calnenex.Property.contract.EquipmentInspectDetailContract;
import com.calnenex.Property.model.bean.EquipmentInspectEntiy;
import com.calnenex.Property.presenter.EquipmentInspectDetailPresenter;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EquipmentInspectDetailActivity extends XBaseActivity<EquipmentInspectDetailPresenter> implements EquipmentInspectDetailContract.View {
    @BindView(R.id.tv_e_name)
    TextView tvEName;
    @BindView(R.id.tv_e_code)
    TextView tvECode;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    private List<EquipmentInspectEntiy.ListBean> mList;
    private EquipmentInspectDetailAdapter mAdapter;
    /**
     * Read from the "id" extra and sent as "equipmentId" in every request.
     */
    private String mId;
    private final Map<String, String> map = new HashMap<>();
    /**
     * The next page to request. It is raised only by setEquipment after a non-empty page and reset
     * to 1 on refresh or any filter change.
     */
    private int mPageIndex = 1;
    private TimePickerView timePickerView;
    private List<String> mListSearch;
    private BasePopupWindow searchPopupWindow;
    //true为结束时间 false为起始时间
    private boolean isEnd;

    @Override
    protected void setTitle(String title) {
        super.setTitle("设备巡检结果");
    }
    @Override
    protected int getContentId() {
        return R.layout.activity_equipment_inspect_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onInit() {
        super.onInit();
        mId = getIntent().getStringExtra("id");
        String name = getIntent().getStringExtra("name");
        String code = getIntent().getStringExtra("code");
        tvEName.setText("设备名称：" + name);
        tvECode.setText("设备编号：" + code);
        mList = new ArrayList<>();
        // The adapter shares mList, so setEquipment changes it in place and notifies instead of
        // replacing it.
        mAdapter = new EquipmentInspectDetailAdapter(R.layout.item_equipment_inspect_detail, mList);
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(this, R.color.gray_f1f2f4)));
        recycler.setAdapter(mAdapter);
        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                map.put("pageIndex", "" + mPageIndex);
                presenter.GetEquipmentPatrolNotices(aty, map);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPageIndex = 1;
                map.put("pageIndex", "" + mPageIndex);
                presenter.GetEquipmentPatrolNotices(aty, map);
            }
        });
        // The first load needs these keys. Refresh and load-more only update pageIndex and rely on
        // the rest being here already.
        map.put("equipmentId", mId);
        map.put("pageIndex", "" + mPageIndex);
        map.put("pageSize", "10");
        map.put("token", SharedPreferencesUtil.getInstance().getToken());
        presenter.GetEquipmentPatrolNotices(aty, map);
    }


    @OnClick({R.id.tv_end_time, R.id.tv_start_time, R.id.tv_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_end_time:
                // This must be set before showTimeP, because the picker callback reads it when a
                // date is chosen, not when the picker is created.
                isEnd = true;
                //选择结束时间
                showTimeP();
                break;
            case R.id.tv_start_time:
                isEnd = false;
                //选择起始时间
                showTimeP();
                break;
            case R.id.tv_state:
                showStateType();
                break;
        }
    }
    //选择时间
    private void showTimeP() {
        if (timePickerView == null) {
            // The picker and its callback are created once. Later taps only call show.
            timePickerView = PickerUtils.initTimePicker(aty, new boolean[]{true, true, true, false, false, false}, new PickerUtils.ITimePickerListener() {
                @Override
                public void OnTimePickerListener(Date date) {
                    // Only the year, month and day are sent, so the filter compares whole days.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    String dateString = formatter.format(date);
                    if (isEnd) {
                        tvEndTime.setText(dateString);
                        map.put("endDate", dateString);
                    } else {
                        tvStartTime.setText(dateString);
                        map.put("startDate", dateString);
                    }
                    // A new date range starts again from page 1.
                    mPageIndex = 1;
                    map.put("pageIndex", "" + mPageIndex);
                    presenter.GetEquipmentPatrolNotices(aty, map);
                }
            });
        }
        timePickerView.show();
    }

    //状态类型
    private void showStateType() {
        // The state codes come from list positions: "全部" at 0 removes the filter, "正常" at 1 sends
        // state "1", and "异常" at 2 sends state "2".
        if (searchPopupWindow == null) {
            mListSearch = new ArrayList<>();
            mListSearch.add("全部");
            mListSearch.add("正常");
            mListSearch.add("异常");
            searchPopupWindow = new DropPopupWindow.Builder(this)
                    //设置数据
                    .setList(mListSearch)
                    //设置点击监听
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            tvState.setText(mListSearch.get(position));
                            if (position == 0) {
                                map.remove("state");
                            } else {
                                map.put("state", "" + position);
                            }
                            mPageIndex = 1;
                            map.put("pageIndex", "" + mPageIndex);
                            presenter.GetEquipmentPatrolNotices(aty, map);
                        }
                    })
                    //设置宽度
                    .setWidth(tvState.getWidth())
                    .create();
            searchPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Undoes the dimming applied when the popup was shown.
                    makeWindowLight();
                }
            });
        }
        searchPopupWindow.showAsDropDown(tvState, 0, 0);
        makeWindowDark();
    }

    @Override
    public void setEquipment(EquipmentInspectEntiy entiy) {
        // A page-1 response replaces the list, so rows from an earlier filter are dropped even if
        // this response is empty.
        if (mPageIndex == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        // An empty page does not advance the index, so the next load-more asks for the same page
        // again.
        if (entiy != null && entiy.getList() != null && entiy.getList().size() > 0) {
            mPageIndex++;
            mList.addAll(entiy.getList());
            mAdapter.notifyDataSetChanged();
        }
        if (mList.size()>0){
            stateLayout.showContentView();
        }else {
            stateLayout.showEmptyView();
        }

    }
    @Override
    public void showRefreshLoadmore() {
        // Both are finished, because this does not know whether a refresh or a load-more started
        // the request.
        switchLayout.finishLoadmore();
        switchLayout.finishRefresh();
    }

}
