/*
 * Lists income and expense ledger entries for a range of months, ten entries per request. The
 * start and end fields both default to the current month, and a month-only picker fills whichever
 * one the isEnd flag names. startQuery packs the range, page index, token and xiaoquId into a
 * shared map and hands it to the presenter. getOrders puts the returned entries into the list the
 * adapter shows and moves the page index on when any arrive. Pulling past the list bottom calls
 * startQuery again with the advanced index, and the presenter calls showRefreshLoadmore to stop
 * the loading indicator.
 */
package com.calnenex.Property.iu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.FeeStandingBookAdapter;
import com.calnenex.Property.contract.FeeStandingBookContract;
import com.calnenex.Property.model.bean.FeeStandingBookBean;
import com.calnenex.Property.presenter.FeeStandingBookPresenter;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.TimeUtils;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:收支台账
 */
public class FeeStandingBookActivity extends XBaseActivity<FeeStandingBookPresenter> implements FeeStandingBookContract.View {
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.btn_query)
    Button btnQuery;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;

    FeeStandingBookAdapter mAdapter;
    List<FeeStandingBookBean.BookDataBean> mList;
    private TimePickerView timePickerView;//时间选择器
    private boolean isEnd;//是否为结束时间
    /**
     * Page to request next. It starts at 1, is reset to 1 by the query button and goes up by one
     * after each non-empty result.
     */
    private int mPageIndex = 1;
    /**
     * Reused for every request, and each query overwrites all six keys, so no value from an
     * earlier query carries over.
     */
    Map<String, String> map = new HashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_fee_standing_book;
    }

    @Override
    protected void setTitle(String title) {
        super.setTitle("收支台账");
    }

    @Override
    protected void onInit() {
        super.onInit();
        mList = new ArrayList<>();
        mAdapter = new FeeStandingBookAdapter(R.layout.item_fee_standing_book, mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(aty));
        recyclerView.setAdapter(mAdapter);

        // Pull-to-refresh is off, so only pulling up past the end of the list starts a load.
        switchLayout.setEnableRefresh(false);
        switchLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                startQuery();
            }
        });
        // Both ends default to the current month, so the first query runs at once for this month
        // alone.
        String currentTimeYYMM = TimeUtils.getCurrentTimeYYMM();
        tvStartTime.setText(currentTimeYYMM);
        tvEndTime.setText(currentTimeYYMM);
        startQuery();
    }

    @OnClick({R.id.btn_query, R.id.linear_start_time, R.id.linear_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_end_time://结束时间
                isEnd = true;
                showTimeP();
                break;
            case R.id.linear_start_time://开始时间
                isEnd = false;
                showTimeP();
                break;
            case R.id.btn_query:
                // A fresh query starts again from page 1.
                mPageIndex = 1;
                startQuery();
                break;
        }
    }

    private void startQuery() {
        // Both month bounds are required, and with either one missing no request is sent.
        if (TextUtils.isEmpty(tvStartTime.getText().toString()) || TextUtils.isEmpty(tvEndTime.getText().toString())) {
            Toast.show(aty, "请选择查询时间范围");
            return;
        }
        map.put("startMonth", tvStartTime.getText().toString());
        map.put("endMonth", tvEndTime.getText().toString());
        map.put("pageIndex", mPageIndex + "");
        map.put("pageSize", 10 + "");
        map.put("token", SharedPreferencesUtil.getInstance().getToken());
        map.put("xiaoquId", SharedPreferencesUtil.getInstance().getXiaoQuId()+"");
        presenter.GetOrders(aty, map);
    }

    @Override
    public void getOrders(FeeStandingBookBean bean) {
        if (mPageIndex == 1) mList.clear();
        if (bean != null && bean.getBookData() != null && bean.getBookData().size() > 0) {
            mList.addAll(bean.getBookData());
            // The page index only moves on when entries arrive, so after an empty page the next
            // load-more asks for the same page again.
            mPageIndex++;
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
        // Called by the presenter to end the load-more animation.
        switchLayout.finishLoadmore();
    }

    private void showTimeP() {
        if (timePickerView == null) {
            // The flags turn on only year and month, matching the yyyy-MM format written below.
            // The picker is built once and reused for both fields.
            timePickerView = PickerUtils.initTimePicker(aty, new boolean[]{true, true, false, false, false, false}, new PickerUtils.ITimePickerListener() {
                @Override
                public void OnTimePickerListener(Date date) {
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
                    String dateString = formatter.format(date);
                    // isEnd, set by the row that opened the picker, decides which field gets the
                    // result. For example, month 3 is written as its four-digit year, a dash and
                    // "03".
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
}
