/*
 * Shows one year's bills for the current 小区 as paid and unpaid totals, their shares, and a
 * twelve-month stacked bar chart. onInit styles the chart once, sets mYear to the current year and
 * calls loadData. Picking a year in the lazily built picker replaces mYear and calls loadData
 * again. loadData blanks the screen through getInCome(null) before asking the presenter.
 * getInCome, the contract's view callback, fills the texts and passes the two monthly lists to
 * setBarData, which only swaps chart data and relies on the axis formatters installed earlier.
 */
package com.calnenex.Property.iu.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.calnenex.Property.R;
import com.calnenex.Property.contract.StatisticsBillContract;
import com.calnenex.Property.model.bean.XiaoQuIncomeEntiy;
import com.calnenex.Property.presenter.StatisticsBillPresenter;
import com.calnenex.Property.untils.MyAxisValueFormatter;
import com.calnenex.common.utils.Arith;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.TimeUtils;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @Description: 账单统计
 * Bills of the current 小区 for one year (this year at start, another one from the year picker):
 * the paid and unpaid totals with their shares, and a stacked bar per month (已缴 below, 未缴
 * above) from the monthly lists of the answer. Started from StatisticsActivity with no extras.
 */
public class StatisticsBillActivity extends XBaseActivity<StatisticsBillPresenter> implements StatisticsBillContract.View {

    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_no_pay)
    TextView tvNoPay;
    @BindView(R.id.tv_pay_rate)
    TextView tvPayRate;
    @BindView(R.id.tv_no_pay_rate)
    TextView tvNoPayRate;
    @BindView(R.id.chart)
    BarChart chart;

    /**
     * Year whose bills are shown; it is set before every loadData call and sent as the request's
     * year.
     */
    private int mYear;
    /**
     * Built on the first tap of tv_year and reused for later taps rather than rebuilt.
     */
    private TimePickerView timePickerView;

    @Override
    protected int getContentId() {
        return R.layout.activity_statistics_bill;
    }

    @Override
    protected void setTitle(String title) {
        super.setTitle("账单统计");
    }

    @Override
    protected void onInit() {
        super.onInit();
        // Styling comes first so the formatters and axis limits are in place before any data
        // arrives.
        initBarChart();
        // parseInt needs a plain integer year text; anything else throws NumberFormatException and
        // loadData never runs.
        mYear = Integer.parseInt(TimeUtils.getCurrentTimeYY());
        loadData();
    }

    @OnClick(R.id.tv_year)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_year) {
            if (timePickerView == null) {
                // Only the first column, the year, is enabled, so the picker offers years alone.
                timePickerView = PickerUtils.initTimePicker(aty, new boolean[]{true, false, false, false, false, false}, new PickerUtils.ITimePickerListener() {
                    @Override
                    public void OnTimePickerListener(Date date) {
                        // The picked date is reduced to its four-digit year text and parsed back
                        // to an int for mYear.
                        mYear = Integer.parseInt(new SimpleDateFormat("yyyy").format(date));
                        loadData();
                    }
                });
            }
            timePickerView.show();
        }
    }

    /**
     * Clears the figures and asks for mYear; an older request still running is dropped so its
     * answer cannot overwrite the new one.
     */
    private void loadData() {
        tvYear.setText(mYear + "年");
        // Blanking first keeps the previous year's figures from showing while the new answer is
        // pending.
        getInCome(null);
        presenter.cancleRequest();
        presenter.GetYearBillDatas(aty, SharedPreferencesUtil.getInstance().getXiaoQuId(), mYear, SharedPreferencesUtil.getInstance().getToken());
    }

    @Override
    public void getInCome(XiaoQuIncomeEntiy entiy) {
        if (entiy == null) {
            tvPay.setText("0.00");
            tvNoPay.setText("0.00");
            tvPayRate.setText("0%");
            tvNoPayRate.setText("0%");
            chart.setData(null);
            chart.invalidate();
            return;
        }
        tvPay.setText(Arith.retainTwoDecimalDown(entiy.getPayedAmount()));
        tvNoPay.setText(Arith.retainTwoDecimalDown(entiy.getNoPayAmount()));
        // Shares are taken against paid + unpaid; with nothing billed both show 0%.
        double total = Arith.add(entiy.getPayedAmount(), entiy.getNoPayAmount());
        // A zero total would make the division meaningless, so that case takes the 0% branch.
        if (total != 0) {
            double payPre = Arith.div(entiy.getPayedAmount(), total);
            // The unpaid share is 1 minus the paid share, so the two rates always add up to 100
            // before rounding.
            double noPayPre = Arith.sub(1.0, payPre);
            tvPayRate.setText(Arith.retainTwoDecimalDown(Arith.mul(payPre, 100.0)) + "%");
            tvNoPayRate.setText(Arith.retainTwoDecimalDown(Arith.mul(noPayPre, 100.0)) + "%");
        } else {
            tvPayRate.setText("0%");
            tvNoPayRate.setText("0%");
        }
        setBarData(entiy.getMonthPayedAmountDatas(), entiy.getMonthNoPayAmountDatas());
    }

    private void initBarChart() {
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("暂无数据");
        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);
        // Value labels sit above each bar; setSpaceTop(15f) below leaves headroom for them.
        chart.setDrawValueAboveBar(true);
        chart.setHighlightFullBarEnabled(false);
        chart.setPinchZoom(false);
        chart.setScaleEnabled(false);
        // With touch, scaling and pinch zoom off, the chart is a static picture.
        chart.setTouchEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 keeps labels on whole x values, which are the month positions.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(12);
        xAxis.setAxisLineColor(ContextCompat.getColor(aty, R.color.gray_999999));
        // Bars stand at x = 1..12, one per month.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Rounding absorbs float error, so 2.9999 still reads as month 3; positions such
                // as 0 or 13 at the edges get no label.
                int month = Math.round(value);
                return month >= 1 && month <= 12 ? month + "月" : "";
            }
        });

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setLabelCount(4, false);
        leftAxis.setValueFormatter(new MyAxisValueFormatter());
        leftAxis.setGridColor(ContextCompat.getColor(aty, R.color.gray_dddddd));
        leftAxis.setAxisLineColor(ContextCompat.getColor(aty, R.color.gray_999999));
        leftAxis.setSpaceTop(15f);
        // The axis starts at 0 so every stack grows from the baseline.
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        // The right axis is kept but fully hidden, so only the left axis shows values.
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawAxisLine(false);

        // The legend shows the two stack labels set in setBarData, each with its colour.
        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setFormSize(9f);
        l.setTextSize(11f);
        l.setXEntrySpace(4f);
    }

    /**
     * One stacked entry per month; a month missing from either list counts as 0. Without any
     * monthly data the chart shows its no-data text.
     */
    private void setBarData(List<Float> payedList, List<Float> noPayList) {
        // Data is dropped only when both lists are empty or null; one list alone still yields
        // twelve entries.
        if ((payedList == null || payedList.isEmpty()) && (noPayList == null || noPayList.isEmpty())) {
            chart.setData(null);
            chart.invalidate();
            return;
        }
        List<BarEntry> values = new ArrayList<>();
        // Exactly twelve entries are built whatever the list lengths; elements past the twelfth
        // are ignored.
        for (int month = 1; month <= 12; month++) {
            // For example, a paid list of three values gives months 4 to 12 a paid value of 0.
            float payed = valueAt(payedList, month - 1);
            float noPay = valueAt(noPayList, month - 1);
            // Array order sets the stack: the paid value forms the lower segment and the unpaid
            // one is drawn above it.
            values.add(new BarEntry(month, new float[]{payed, noPay}));
        }

        BarDataSet set = new BarDataSet(values, "");
        set.setDrawIcons(false);
        // The two colours match the stack segments in the same order as the stack labels.
        set.setColors(ColorTemplate.MY_COLORS[0], ColorTemplate.MY_COLORS[1]);
        set.setStackLabels(new String[]{"已缴", "未缴"});

        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        BarData data = new BarData(dataSets);
        // Each bar takes 0.6 of the one-unit slot between neighbouring months.
        data.setBarWidth(0.6f);
        data.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Empty segments get no label, so months without bills stay clean.
                return value == 0 ? "" : new DecimalFormat("###,###,###,##0.0").format(value);
            }
        });
        data.setValueTextColor(ContextCompat.getColor(aty, R.color.black_333333));
        data.setValueTextSize(9f);
        chart.setData(data);
        // Fitting pads the x range by half a bar, so the bars for months 1 and 12 are not clipped.
        chart.setFitBars(true);
        chart.invalidate();
    }

    /**
     * A null list, an index past the end or a null element each count as 0; callers pass indices 0
     * to 11.
     */
    private static float valueAt(List<Float> list, int index) {
        if (list == null || index >= list.size() || list.get(index) == null) {
            return 0f;
        }
        return list.get(index);
    }
}
