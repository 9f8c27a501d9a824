/*
 * Shows the outstanding-fee summary for the current community: two totals and a horizontal stacked
 * bar chart with one bar per list item. onInit asks the presenter for data using the community id
 * and token from SharedPreferencesUtil, and the presenter answers through
 * GetNoPayDataByBuildTotal. That callback stores the response in entiy, fills the two totals, and
 * then runs initBarChat and setBarData in that order, because both read entiy's list. The other
 * StatisticsContract.View callbacks are left empty on this screen.
 */
package com.calnenex.Property.iu.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.calnenex.Property.R;
import com.calnenex.Property.contract.StatisticsContract;
import com.calnenex.Property.model.bean.HouseStatisticsEntiy;
import com.calnenex.Property.model.bean.StatistcsOweBean;
import com.calnenex.Property.model.bean.StatisticsTypeBean;
import com.calnenex.Property.model.bean.XiaoQuIncomeEntiy;
import com.calnenex.Property.presenter.StatisticsPresenter;
import com.calnenex.Property.untils.MyAxisValueFormatter;
import com.calnenex.Property.untils.OweAxisValueFormatter;
import com.calnenex.common.utils.Arith;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 楼宇欠费概况
 */
public class StatisticsOweActivity extends XBaseActivity<StatisticsPresenter> implements StatisticsContract.View {
    /**
     * Shows getTotalNoPayAmountYear formatted by Arith.thousandW; tvNumber2 shows
     * getTotalNoPayAmountPre the same way.
     */
    @BindView(R.id.tv_number1)
    TextView tvNumber1;
    @BindView(R.id.tv_number2)
    TextView tvNumber2;
    @BindView(R.id.chart2)
    HorizontalBarChart chart2;

    /**
     * Latest response; it must be assigned before initBarChat and setBarData run, since both
     * dereference its list.
     */
    private StatistcsOweBean entiy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields, which stay null until this call, so the presenter callback
        // must not arrive before it.
        ButterKnife.bind(this);
    }

    @Override
    protected void setTitle(String title) {
        // Ignores the passed title and always shows the fixed screen title.
        super.setTitle("楼宇欠费概况");
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_statistics_owe;
    }

    @Override
    protected void onInit() {
        super.onInit();
        // The result comes back asynchronously through GetNoPayDataByBuildTotal, not as a return
        // value.
        presenter.GetNoPayDataByBuildTotal(aty, SharedPreferencesUtil.getInstance().getXiaoQuId(), SharedPreferencesUtil.getInstance().getToken());
    }

    /**
     * Runs on every response, so all axis, legend and formatter settings are reapplied each time,
     * and the x-axis formatter is rebuilt around the new list.
     */
    private void initBarChat() {
        chart2.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });

        chart2.getDescription().setEnabled(false);
        chart2.setMaxVisibleValueCount(60);
        chart2.setPinchZoom(false);
        chart2.setDrawGridBackground(false);
        chart2.setDrawBarShadow(false);

        chart2.setDrawValueAboveBar(true);

        chart2.setHighlightFullBarEnabled(false);

        chart2.setScaleEnabled(false);
        // With touch and scaling disabled the chart is display-only, so the empty selection
        // listener above gets no taps.
        chart2.setTouchEnabled(false);

        IAxisValueFormatter xAxisFormatter = new OweAxisValueFormatter(chart2, entiy.getList());
        XAxis xAxis = chart2.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps x labels on whole numbers, matching the integer x positions 1..2n
        // that setBarData assigns; at most 24 labels are requested.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(24);
        xAxis.setAxisLineColor(ContextCompat.getColor(aty, R.color.gray_999999));
        xAxis.setValueFormatter(xAxisFormatter);

        IAxisValueFormatter custom = new MyAxisValueFormatter();

        YAxis leftAxis = chart2.getAxisLeft();
        // Asks for four value-axis labels without forcing the exact count, so the library may
        // round to nicer steps.
        leftAxis.setLabelCount(4, false);
        leftAxis.setValueFormatter(custom);
        leftAxis.setGridColor(ContextCompat.getColor(aty, R.color.gray_999999));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setAxisLineColor(ContextCompat.getColor(aty, R.color.gray_999999));
        // Bars start from a zero baseline, with 15% of headroom above the tallest bar so the value
        // text above it fits.
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = chart2.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawAxisLine(false);

        Legend l = chart2.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setFormSize(9f);
        l.setTextSize(11f);
        l.setXEntrySpace(4f);
        // The legend is styled but then switched off, so the stack labels set in setBarData never
        // appear as a legend.
        l.setEnabled(false);
    }

    /**
     * Builds two-part stacked entries from entiy's list; it assumes initBarChat has already
     * configured chart2.
     */
    private void setBarData() {

        ArrayList<BarEntry> values = new ArrayList<>();
        List<StatistcsOweBean.ListBean> list = entiy.getList();
        int size = list.size();

        List<Float> newPayList = new ArrayList<>();
        List<Float> newNoPayList = new ArrayList<>();

        // every item is preceded by an empty slot
        for (int i = 0; i < size * 2; i++) {
            if (i % 2 == 0) {
                newPayList.add(0f);
                newNoPayList.add(0f);
            } else {
                // Maps an odd slot back to its list index: i=3 gives fkh=2, index=1.
                int fkh = i - 1;
                int index = fkh / 2;
                StatistcsOweBean.ListBean bean = list.get(index);
                // newPayList takes getNoPayAmountYear and newNoPayList takes getNoPayAmountPre,
                // which become the lower and upper stack segments.
                newPayList.add(Float.valueOf(bean.getNoPayAmountYear()));
                newNoPayList.add(Float.valueOf(bean.getNoPayAmountPre()));
            }
        }

        // x positions start at 1, not 0, so 2n slots sit at x=1..2n and the zero slots land on odd
        // x values.
        for (int i = 1; i <= newPayList.size(); i++) {
            float val1 = newPayList.get(i - 1);
            float val2 = newNoPayList.get(i - 1);
            // Each entry holds a two-value stack, and the icon is attached to every entry, but a
            // newly created data set turns icon drawing off.
            BarEntry entry = new BarEntry(i,
                    new float[]{val1, val2},
                    getResources().getDrawable(R.drawable.ic_arrow)
            );
            values.add(entry);
        }
        Log.e("TAG", "长度:" + values.size());
        BarDataSet set1;

        // When chart2 already has a data set, only its values are swapped and the chart is told to
        // recompute; colors, stack labels and the value formatter from the first build are kept.
        if (chart2.getData() != null &&
                chart2.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) chart2.getData().getDataSetByIndex(0);
            set1.setValues(values);
            chart2.getData().notifyDataChanged();
            chart2.notifyDataSetChanged();

        } else {
            set1 = new BarDataSet(values, "");
            set1.setDrawIcons(false);

            // Two colors, one for each stack segment, applied in the same order as the values
            // inside each entry.
            set1.setColors(getColors());
            // Labels match the order {val1, val2}: the first label belongs to the
            // getNoPayAmountYear segment.
            String[] stackLabels = new String[]{"本年", "历年"};
            set1.setStackLabels(stackLabels);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // Groups thousands and keeps one decimal place; 12345.67 prints as "12,345.7"
                    // and 0 as "0.0".
                    DecimalFormat mFormat = new DecimalFormat("###,###,###,##0.0");
                    return "" + mFormat.format(value);
                }
            });
            data.setValueTextColor(ContextCompat.getColor(aty, R.color.black_333333));
            data.setValueTextSize(10f);
            chart2.setData(data);
        }

        // Narrows the x range so bars at the outer positions are not clipped at the chart edges.
        chart2.setFitBars(true);
        chart2.invalidate();
    }

    /**
     * Copies the first two entries of ColorTemplate.MY_COLORS, one per stack segment.
     */
    private int[] getColors() {
        int[] colors = new int[2];
        System.arraycopy(ColorTemplate.MY_COLORS, 0, colors, 0, 2);
        return colors;
    }

    /**
     * Part of the shared StatisticsContract.View; this screen takes no action on this result.
     */
    @Override
    public void getInCome(XiaoQuIncomeEntiy entiy) {

    }

    @Override
    public void getInComeBill(XiaoQuIncomeEntiy entiy) {

    }

    @Override
    public void getHouse(HouseStatisticsEntiy entiy) {

    }

    @Override
    public void GetNoPayDataByBuildTotal(StatistcsOweBean entiy) {
        // Any exception while filling the views or the chart is only printed, which can leave the
        // screen partly updated.
        try {
            this.entiy = entiy;
            // A null response still overwrites entiy but changes nothing on screen.
            if (entiy != null) {
                tvNumber1.setText(Arith.thousandW(entiy.getTotalNoPayAmountYear()));
                tvNumber2.setText(Arith.thousandW(entiy.getTotalNoPayAmountPre()));
                initBarChat();
                setBarData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unused on this screen; left empty to satisfy the contract.
     */
    @Override
    public void GetPayedDayDataByFee(List<StatisticsTypeBean.FeePayedADatasBean> entiy) {

    }
}
