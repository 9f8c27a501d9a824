/*
 * Stand-in for MPAndroidChart (not served here): bars; a stacked bar's segments take the colours
 * in stack order and are named by the stack labels.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private String[] stackLabels = new String[]{"Stack"};

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    @Override
    protected void calcMinMax(BarEntry e) {
        // A stack reaches from minus its negative sum to its positive sum.
        float low = e.isStacked() ? -e.getNegativeSum() : e.getY();
        float high = e.isStacked() ? e.getPositiveSum() : e.getY();
        mYMin = Math.min(mYMin, low);
        mYMax = Math.max(mYMax, high);
        mXMin = Math.min(mXMin, e.getX());
        mXMax = Math.max(mXMax, e.getX());
    }

    public void setStackLabels(String[] labels) {
        stackLabels = labels;
    }

    @Override
    public String[] getStackLabels() {
        return stackLabels;
    }

    @Override
    public int getStackSize() {
        int size = 1;
        for (BarEntry e : mValues) {
            if (e.getYVals() != null) {
                size = Math.max(size, e.getYVals().length);
            }
        }
        return size;
    }

    @Override
    public boolean isStacked() {
        return getStackSize() > 1;
    }
}
