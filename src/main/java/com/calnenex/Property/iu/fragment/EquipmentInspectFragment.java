/*
 * Shows a paged list of inspection notices for one equipment id, optionally filtered by a start
 * and end time. onInit fills a shared parameter map and sends the first request through the
 * presenter. The presenter's answers come back through setEquipment and showRefreshLoadmore.
 * Pull-to-refresh, load-more and each confirmed time pick reuse that same map, changing only
 * pageIndex or a date key. mPageIndex links the two sides: requests read it, and setEquipment
 * advances it and uses it to decide between replacing and appending rows.
 */
package com.calnenex.Property.iu.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.view.TimePickerView;
import com.pribevia.statelayout.StateLayout;
import com.hjq.base.utils.decorator.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.EquipmentInspectFAdapter;
import com.calnenex.Property.contract.EquipmentInspectFContract;
import com.calnenex.Property.model.bean.EquipmentInspectEntiy;
import com.calnenex.Property.presenter.EquipmentInspectFPresenter;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EquipmentInspectFragment extends XBaseFragment<EquipmentInspectFPresenter> implements EquipmentInspectFContract.View {
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    Unbinder unbinder;
    private EquipmentInspectFAdapter mAdapter;
    private List<EquipmentInspectEntiy.ListBean> mList;
    /**
     * Query parameters shared by every request. onInit fills the fixed keys, and the listeners
     * overwrite only pageIndex, startDate or endDate, so a chosen time range stays in force for
     * later refresh and load-more calls.
     */
    private final Map<String, String> map = new HashMap<>();
    private TimePickerView timePickerView;
    /**
     * Set by onViewClicked just before the picker opens and read when a time is confirmed, so one
     * cached picker can fill either the start or the end field.
     */
    private boolean isEnd;
    /**
     * Next page to request, starting at 1. setEquipment advances it only after a non-empty page
     * arrives, and a value of 1 tells setEquipment to replace the rows rather than append.
     */
    private int mPageIndex = 1;
    private String mId;

    /**
     * The id travels in the arguments so onInit can read it back, including after the system
     * recreates the fragment from its saved arguments.
     */
    public static EquipmentInspectFragment getInstance(String id) {
        EquipmentInspectFragment fragment = new EquipmentInspectFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onInit() {
        super.onInit();
        mId = getArguments().getString("id");
        mList = new ArrayList<>();
        mAdapter = new EquipmentInspectFAdapter(R.layout.item_equipment_inspect_f, mList);
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.addItemDecoration(new DividerItemDecoration(getResources().getColor(R.color.gray_f1f2f4)));
        recycler.setAdapter(mAdapter);
        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // No increment here because setEquipment already advanced the index. Example: page
                // 1 returns rows, so the index becomes 2 and this requests page 2; if page 2 comes
                // back empty the index stays 2, and the next pull asks for page 2 again.
                map.put("pageIndex", mPageIndex + "");
                presenter.GetEquipmentPatrolNotices(aty, map);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 both requests the first page and makes setEquipment clear the old
                // rows before adding the new ones.
                mPageIndex = 1;
                map.put("pageIndex", mPageIndex + "");
                presenter.GetEquipmentPatrolNotices(aty, map);
            }
        });
        map.put("equipmentId", mId);
        map.put("pageIndex", "" + mPageIndex);
        map.put("pageSize", "10");
        // The token is read once here and reused by every later request of this fragment.
        map.put("token", SharedPreferencesUtil.getInstance().getToken());
        presenter.GetEquipmentPatrolNotices(aty, map);
    }


    @Override
    protected int getContentId() {
        return R.layout.fragment_equipment_inspect;
    }

    @Override
    public void setEquipment(EquipmentInspectEntiy entiy) {
        if (mPageIndex == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        if (null != entiy && entiy.getList() != null && entiy.getList().size() > 0) {
            mPageIndex += 1;
            mList.addAll(entiy.getList());
            mAdapter.notifyDataSetChanged();
        }
        // The state view follows the whole list, so an empty later page keeps the earlier rows on
        // screen, and only an empty first page shows the empty view.
        if (mList.size() > 0) {
            stateLayout.showContentView();
        } else {
            stateLayout.showEmptyView();
        }
    }

    @Override
    public void showRefreshLoadmore() {
        // Both are finished because the same callback ends a request whether a refresh or a
        // load-more started it.
        switchLayout.finishRefresh();
        switchLayout.finishLoadmore();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // onInit uses the bound views, so binding has to happen here on the inflated root; the
        // unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_end_time, R.id.tv_start_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_end_time:
                isEnd = true;
                showTimeP();
                break;
            case R.id.tv_start_time:
                isEnd = false;
                showTimeP();
                break;
        }
    }

    private void showTimeP() {
        // The picker is built once and reused, and its listener reads isEnd when a time is
        // confirmed, not when the listener was created.
        if (timePickerView == null) {
            timePickerView = PickerUtils.initTimePicker(aty, new boolean[]{true, true, true, true, true, false}, new PickerUtils.ITimePickerListener() {
                @SuppressLint("SimpleDateFormat")
                String format = "yyyy-MM-dd HH:mm";
                @Override
                public void OnTimePickerListener(Date date) {
                    // A confirmed time is formatted to minute precision, year-month-day then
                    // hour:minute, and the same text is shown and sent.
                    SimpleDateFormat formatter = new SimpleDateFormat(format);
                    String dateString = formatter.format(date);
                    if (isEnd) {
                        tvEndTime.setText(dateString);
                        map.put("endDate", dateString);
                    } else {
                        tvStartTime.setText(dateString);
                        map.put("startDate", dateString);
                    }
                    // Changing either bound reloads from page 1, so the new filter replaces the
                    // rows instead of being appended, and the other bound is still sent if it was
                    // set earlier.
                    mPageIndex = 1;
                    map.put("pageIndex", mPageIndex + "");
                    presenter.GetEquipmentPatrolNotices(aty, map);
                }

            });
        }
        timePickerView.show();
    }


}
