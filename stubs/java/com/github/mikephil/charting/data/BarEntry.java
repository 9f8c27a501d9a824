/*
 * Stand-in for MPAndroidChart (not served here): a bar, either one value or a stack of values
 * (its y is then the sum of the stack).
 */
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class BarEntry extends Entry {
    private float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Drawable icon) {
        super(x, y, icon);
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        this.yVals = vals;
    }

    public BarEntry(float x, float[] vals, Drawable icon) {
        super(x, sum(vals), icon);
        this.yVals = vals;
    }

    private static float sum(float[] vals) {
        float sum = 0f;
        if (vals != null) {
            for (float v : vals) {
                sum += v;
            }
        }
        return sum;
    }

    /** The stack values, or null for a single-value bar. */
    public float[] getYVals() {
        return yVals;
    }

    public boolean isStacked() {
        return yVals != null;
    }

    /** Sum of the negative stack values as a positive number (or of the value itself). */
    public float getNegativeSum() {
        if (yVals == null) {
            return getY() < 0 ? -getY() : 0f;
        }
        float sum = 0f;
        for (float v : yVals) {
            if (v < 0) {
                sum -= v;
            }
        }
        return sum;
    }

    public float getPositiveSum() {
        if (yVals == null) {
            return getY() > 0 ? getY() : 0f;
        }
        float sum = 0f;
        for (float v : yVals) {
            if (v > 0) {
                sum += v;
            }
        }
        return sum;
    }
}
