package com.calnenex.Property.untils;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.calnenex.Property.model.bean.StatistcsOweBean;

import java.util.List;

/**
 * 楼宇欠费 x轴楼宇名称
 * The arrears chart puts an empty slot before every building, at x = 1, 3, 5, ..., and the
 * building with list index i at x = 2 * i + 2. So an even x names its building and every other
 * position gets no label.
 */
public class OweAxisValueFormatter implements IAxisValueFormatter {

    private final BarLineChartBase chart;
    private final List<StatistcsOweBean.ListBean> mList;

    public OweAxisValueFormatter(BarLineChartBase chart, List<StatistcsOweBean.ListBean> list) {
        this.chart = chart;
        this.mList = list;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int x = Math.round(value);
        // Positions between whole numbers (from a coarse label step) get no label either.
        if (mList == null || Math.abs(value - x) > 0.01f || x < 2 || x % 2 != 0) {
            return "";
        }
        int index = x / 2 - 1;
        if (index >= mList.size()) {
            return "";
        }
        String name = mList.get(index).getBuildName();
        return name == null ? "" : name;
    }
}
