/*
 * Shows paid income of the current 小区 for a day, month or year: a total, its online and offline
 * parts, and two bars. mTabIndex picks one slot in each per-tab array (mDates, mPickers, PATTERNS,
 * PICKER_TYPES), so all of them share the tab order day, month, year. Selecting a tab or picking a
 * date calls loadData, which blanks the screen, cancels the pending request and sends the tab's
 * own request. Each of the three view callbacks shows its answer only while its tab is still
 * selected, so an answer for a tab the user has left is dropped.
 */
package com.calnenex.Property.iu.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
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
import com.calnenex.Property.contract.StatisticsIncomeContract;
import com.calnenex.Property.model.bean.XiaoQuIncomeEntiy;
import com.calnenex.Property.presenter.StatisticsIncomePresenter;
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
 * @Description: 收入统计
 * Paid income of the current 小区 for one day, month or year, chosen with the tab (日/月/年) and
 * the date field: the total, its online and offline parts, and a two-bar chart of those parts.
 * Each tab keeps its own date (yyyy-MM-dd, yyyy-MM, yyyy; today at start). Started from
 * StatisticsActivity with no extras.
 */
public class StatisticsIncomeActivity extends XBaseActivity<StatisticsIncomePresenter> implements StatisticsIncomeContract.View {

    /**
     * These indices address TITLES and every per-tab array, so they must match the order given to
     * setTabData.
     */
    private static final int TAB_DAY = 0;
    private static final int TAB_MONTH = 1;
    private static final int TAB_YEAR = 2;

    /**
     * Array order fixes the positions that onTabSelect reports.
     */
    private static final String[] TITLES = {"按日", "按月", "按年"};
    /** Date text sent for each tab, in tab order. */
    private static final String[] PATTERNS = {"yyyy-MM-dd", "yyyy-MM", "yyyy"};
    /** Picker columns (year, month, day, hour, minute, second) for each tab. */
    private static final boolean[][] PICKER_TYPES = {
            {true, true, true, false, false, false},
            {true, true, false, false, false, false},
            {true, false, false, false, false, false}};
    /**
     * Labels for the bars at x = 0 and x = 1.
     */
    private static final String[] BAR_NAMES = {"线上", "线下"};

    @BindView(R.id.tab_layout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_income_online)
    TextView tvIncomeOnline;
    @BindView(R.id.tv_income_offline)
    TextView tvIncomeOffline;
    @BindView(R.id.chart)
    BarChart chart;

    /**
     * Index of the selected tab, updated in onTabSelect; loadData and the callbacks read it.
     */
    private int mTabIndex = TAB_DAY;
    /**
     * Last date text for each tab, in that tab's PATTERNS form; onInit fills every slot before the
     * first request.
     */
    private final String[] mDates = new String[3];
    /**
     * One picker per tab because each shows a different set of columns; each is created on first
     * use.
     */
    private final TimePickerView[] mPickers = new TimePickerView[3];

    @Override
    protected int getContentId() {
        return R.layout.activity_statistics_income;
    }

    @Override
    protected void setTitle(String title) {
        super.setTitle("收入统计");
    }

    @Override
    protected void onInit() {
        super.onInit();
        // Each slot starts at the current time, at its tab's granularity, and is sent to the
        // presenter as it stands.
        mDates[TAB_DAY] = TimeUtils.getCurrentTimeYYMMDD();
        mDates[TAB_MONTH] = TimeUtils.getCurrentTimeYYMM();
        mDates[TAB_YEAR] = TimeUtils.getCurrentTimeYY();

        initBarChart();

        tabLayout.setTabData(TITLES);
        // onTabReselect does nothing, so tapping the tab that is already selected does not reload.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mTabIndex = position;
                loadData();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // First load, for the day tab, using the dates set above.
        loadData();
    }

    @OnClick(R.id.tv_date)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_date) {
            showTimeDialog();
        }
    }

    /**
     * One picker per tab, built on first use; the date picked goes to the tab that was showing
     * when the picker was opened.
     */
    private void showTimeDialog() {
        // The tab is captured in a final local for the listener; because each picker is built once
        // per tab, its listener always writes that same tab's slot.
        final int tab = mTabIndex;
        if (mPickers[tab] == null) {
            mPickers[tab] = PickerUtils.initTimePicker(aty, PICKER_TYPES[tab], new PickerUtils.ITimePickerListener() {
                @Override
                public void OnTimePickerListener(Date date) {
                    // For example, the day tab stores the picked date as yyyy-MM-dd text and the
                    // year tab stores only yyyy.
                    mDates[tab] = new SimpleDateFormat(PATTERNS[tab]).format(date);
                    // If the selected tab has changed, the date is only stored and is used the
                    // next time that tab's request is sent.
                    if (tab == mTabIndex) {
                        loadData();
                    }
                }
            });
        }
        mPickers[tab].show();
    }

    /**
     * Clears the figures and asks for the selected tab's period; an older request still running
     * is dropped so its answer cannot overwrite the new one.
     */
    private void loadData() {
        // The date field always shows the selected tab's slot.
        tvDate.setText(mDates[mTabIndex]);
        showIncome(null);
        presenter.cancleRequest();
        int xiaoquId = SharedPreferencesUtil.getInstance().getXiaoQuId();
        String token = SharedPreferencesUtil.getInstance().getToken();
        // There is no default branch, so an index outside 0 to 2 sends no request.
        switch (mTabIndex) {
            case TAB_DAY:
                presenter.GetBillPayedDatasByDay(aty, xiaoquId, token, mDates[TAB_DAY]);
                break;
            case TAB_MONTH:
                presenter.GetBillPayedDatasByMonth(aty, xiaoquId, token, mDates[TAB_MONTH]);
                break;
            case TAB_YEAR:
                presenter.GetBillPayedDatasByYear(aty, xiaoquId, token, mDates[TAB_YEAR]);
                break;
        }
    }

    @Override
    public void GetBillPayedDatasByDay(XiaoQuIncomeEntiy entiy) {
        // For example, if a day request is pending and the user switches to the month tab, the
        // late day answer finds mTabIndex 1 and is ignored.
        if (mTabIndex == TAB_DAY) {
            showIncome(entiy);
        }
    }

    @Override
    public void GetBillPayedDatasByMonth(XiaoQuIncomeEntiy entiy) {
        if (mTabIndex == TAB_MONTH) {
            showIncome(entiy);
        }
    }

    @Override
    public void GetBillPayedDatasByYear(XiaoQuIncomeEntiy entiy) {
        if (mTabIndex == TAB_YEAR) {
            showIncome(entiy);
        }
    }

    /**
     * Writes the total with its online and offline parts and redraws the chart; null clears them.
     */
    private void showIncome(XiaoQuIncomeEntiy entiy) {
        if (entiy == null) {
            tvIncome.setText("0.00");
            tvIncomeOnline.setText("0.00");
            tvIncomeOffline.setText("0.00");
            chart.setData(null);
            chart.invalidate();
            return;
        }
        // The total is taken from its own field and is not computed from the online and offline
        // parts.
        tvIncome.setText(Arith.retainTwoDecimalDown(entiy.getPayedMoney()));
        tvIncomeOnline.setText(Arith.retainTwoDecimalDown(entiy.getPayedMoneyLine()));
        tvIncomeOffline.setText(Arith.retainTwoDecimalDown(entiy.getPayedMoneyOff()));
        setBarData(entiy.getPayedMoneyLine(), entiy.getPayedMoneyOff());
    }

    private void initBarChart() {
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("暂无数据");
        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);
        // Value labels sit above the bars; setSpaceTop(15f) below gives them headroom.
        chart.setDrawValueAboveBar(true);
        chart.setPinchZoom(false);
        chart.setScaleEnabled(false);
        chart.setTouchEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        // Two labels, one per entry in BAR_NAMES.
        xAxis.setLabelCount(BAR_NAMES.length);
        xAxis.setAxisLineColor(ContextCompat.getColor(aty, R.color.gray_999999));
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Rounding maps x = 0 to 线上 and x = 1 to 线下; any other position gets an empty
                // label.
                int index = Math.round(value);
                return index >= 0 && index < BAR_NAMES.length ? BAR_NAMES[index] : "";
            }
        });

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setLabelCount(4, false);
        leftAxis.setValueFormatter(new MyAxisValueFormatter());
        leftAxis.setGridColor(ContextCompat.getColor(aty, R.color.gray_dddddd));
        leftAxis.setAxisLineColor(ContextCompat.getColor(aty, R.color.gray_999999));
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawAxisLine(false);

        // The legend is off because the x-axis labels already name both bars.
        chart.getLegend().setEnabled(false);
    }

    private void setBarData(float online, float offline) {
        List<BarEntry> values = new ArrayList<>();
        // The x positions 0 and 1 match the BAR_NAMES indices that the axis formatter looks up.
        values.add(new BarEntry(0, online));
        values.add(new BarEntry(1, offline));

        BarDataSet set = new BarDataSet(values, "");
        set.setDrawIcons(false);
        // With a single data set, the two colours go to the two entries in order, giving each bar
        // its own colour.
        set.setColors(ColorTemplate.MY_COLORS[0], ColorTemplate.MY_COLORS[1]);

        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        BarData data = new BarData(dataSets);
        // Each bar takes half of its one-unit slot.
        data.setBarWidth(0.5f);
        data.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Zero is printed too, unlike the bill chart. For example, 1234.5 prints as
                // 1,234.50 under a locale that groups with commas.
                return new DecimalFormat("###,###,###,##0.00").format(value);
            }
        });
        data.setValueTextColor(ContextCompat.getColor(aty, R.color.black_333333));
        data.setValueTextSize(11f);
        chart.setData(data);
        // Fitting pads the x range by half a bar so neither bar is clipped at the edges.
        chart.setFitBars(true);
        chart.invalidate();
    }
}
