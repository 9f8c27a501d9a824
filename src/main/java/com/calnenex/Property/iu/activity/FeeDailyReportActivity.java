/*
 * Shows a daily income report for the current xiaoqu between two chosen dates, with a pop-up
 * breakdown for each day. onInit builds the day list and the breakdown list, fills both date
 * fields with defaults and runs the first query. startQuery sends the dates, token and xiaoquId to
 * the presenter, which answers through getOrders. Tapping a row's tv_money7 copies that day's
 * non-zero collect amounts into mDescList and shows the fl_desc overlay, and tapping the overlay
 * or one of its rows hides it again. Both date fields are filled by one shared time picker,
 * steered by isEnd.
 */
package com.calnenex.Property.iu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.pribevia.statelayout.StateLayout;
import com.hjq.base.recyclerview.CommonAdapter;
import com.hjq.base.recyclerview.MultiItemTypeAdapter;
import com.hjq.base.recyclerview.base.ViewHolder;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.FeeDailyReportAdapter;
import com.calnenex.Property.contract.FeeDailyReportContract;
import com.calnenex.Property.model.bean.FeeDailyReportBean;
import com.calnenex.Property.presenter.FeeDailyReportPresenter;
import com.calnenex.common.utils.Arith;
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

public class FeeDailyReportActivity extends XBaseActivity<FeeDailyReportPresenter> implements FeeDailyReportContract.View{

    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.fl_desc)
    FrameLayout flDesc;
    @BindView(R.id.btn_query)
    TextView btnQuery;
    @BindView(R.id.recyclerView_desc)
    RecyclerView recyclerViewDesc;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    /**
     * True when the picker should write the end date and false for the start date; it is set just
     * before showTimeP and read when a date is picked.
     */
    private boolean isEnd;
    FeeDailyReportAdapter mAdapter;
    CommonAdapter<FeeDailyReportBean.CollectAmountsBean> mDescAdapter;
    List<FeeDailyReportBean> mList;
    /**
     * Backs mDescAdapter and is rebuilt on each tv_money7 tap, so it only ever holds one day's
     * breakdown.
     */
    private List<FeeDailyReportBean.CollectAmountsBean> mDescList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_fee_daily_report;
    }

    @Override
    protected void setTitle(String s) {
        super.setTitle("日收入报表");
    }

    @Override
    protected void onInit() {
        super.onInit();
        mList = new ArrayList<>();
        mDescList = new ArrayList<>();
        mAdapter = new FeeDailyReportAdapter(R.layout.item_fee_daily_report, mList);
        // Only tv_money7 is registered for child clicks, so the listener below fires for no other
        // view in the row.
        mAdapter.addChildClickViewIds(R.id.tv_money7);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_money7) {
                    FeeDailyReportBean feeDailyReportBean = mList.get(position);
                    List<FeeDailyReportBean.CollectAmountsBean> collectAmounts = feeDailyReportBean.getCollectAmounts();
                    // Cleared first so a previous day's breakdown never mixes with this one; zero
                    // amounts are skipped, so a day with amounts 0, 12.5 and 0 shows a single
                    // line.
                    mDescList.clear();
                    for (FeeDailyReportBean.CollectAmountsBean bean : collectAmounts) {
                        if (bean.getValue() != 0){
                            mDescList.add(bean);
                        }
                    }
                    // When every amount of the day is zero, the overlay is not shown at all.
                    if (mDescList.size() > 0){
                        tvDesc.setText(feeDailyReportBean.getDays());
                        mDescAdapter.notifyDataSetChanged();
                        flDesc.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(aty));
        recyclerView.setAdapter(mAdapter);

        // mDescList is replaced before mDescAdapter is built; the click listener above reads the
        // field at click time, so it fills the same list this adapter draws.
        mDescList = new ArrayList<>();
        mDescAdapter = new CommonAdapter<FeeDailyReportBean.CollectAmountsBean>(aty, R.layout.item_daily_report_desc, mDescList) {
            @Override
            protected void convert(ViewHolder holder, FeeDailyReportBean.CollectAmountsBean feePayedADatasBean, int position) {
                holder.setText(R.id.tv_name, feePayedADatasBean.getField() + "："+ Arith.retainTwoDecimalDown(feePayedADatasBean.getValue()));
            }
        };
        // Tapping any breakdown row closes the overlay, just as tapping fl_desc itself does in
        // onViewClicked.
        mDescAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                flDesc.setVisibility(View.GONE);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerViewDesc.setClickable(true);
        recyclerViewDesc.setLayoutManager(new LinearLayoutManager(aty));
        recyclerViewDesc.setAdapter(mDescAdapter);
        String currentTimeYYMM = TimeUtils.getCurrentTimeYYMM();
        String currentTimeYYMMDD = TimeUtils.getCurrentTimeYYMMDD();
        // Default range: the start is the getCurrentTimeYYMM string with "-01" appended and the
        // end is the getCurrentTimeYYMMDD string, so the first query runs without any picking.
        tvStartTime.setText(currentTimeYYMM + "-01");
        tvEndTime.setText(currentTimeYYMMDD);
        startQuery();
    }

    private void showDesc() {

    }

    @OnClick({R.id.btn_query, R.id.linear_start_time, R.id.linear_end_time, R.id.fl_desc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_query:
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
            case R.id.fl_desc:
                flDesc.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Shared request parameters; each startQuery overwrites the same four keys.
     */
    Map<String, String> map = new HashMap<>();

    private void startQuery() {
        // Both dates must be filled; otherwise a toast is shown and no request is made.
        if (TextUtils.isEmpty(tvStartTime.getText().toString()) || TextUtils.isEmpty(tvEndTime.getText().toString())) {
            Toast.show(aty, "请选择查询时间范围");
            return;
        }
        map.put("startDate", tvStartTime.getText().toString());
        map.put("endDate", tvEndTime.getText().toString());
        map.put("token", SharedPreferencesUtil.getInstance().getToken());
        map.put("xiaoquId", SharedPreferencesUtil.getInstance().getXiaoQuId() + "");
        presenter.GetOrders(aty, map);
    }

    @Override
    public void getOrders(List<FeeDailyReportBean> bean) {
        mList.clear();
        if (bean != null && bean.size() > 0) {
            for (FeeDailyReportBean billDetails : bean) {
                // Days whose seven amounts are all zero are dropped, so a 30-day answer with
                // income on only 4 days lists 4 rows.
                if (billDetails.getBillAmt() == 0 && billDetails.getDiscountAmt() == 0 && billDetails.getOrderAmt() == 0
                        && billDetails.getRechageAmt() == 0 && billDetails.getRefundAmt() == 0
                        && billDetails.getRefundAmtBalance() == 0 && billDetails.getTotalAmt() == 0) {

                } else {
                    mList.add(billDetails);
                }
            }
        }
        // An empty result, including a null list, switches the state layout to its empty view.
        if (mList.size() > 0) {
            stateLayout.showContentView();
        } else {
            stateLayout.showEmptyView();
        }
        mAdapter.notifyDataSetChanged();
    }

    private TimePickerView timePickerView;

    private void showTimeP() {
        // The picker is built once and reused; its callback reads isEnd when a date is chosen, not
        // when the picker was made, so one picker serves both fields.
        if (timePickerView == null) {
            // The flag array enables the year, month and day columns and turns off hour, minute
            // and second.
            timePickerView = PickerUtils.initTimePicker(aty, new boolean[]{true, true, true, false, false, false}, new PickerUtils.ITimePickerListener() {
                @Override
                public void OnTimePickerListener(Date date) {
                    // Dates go into the fields as yyyy-MM-dd, which is the text startQuery sends.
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
}
