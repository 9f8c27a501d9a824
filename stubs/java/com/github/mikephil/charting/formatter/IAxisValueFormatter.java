/*
 * Stand-in for MPAndroidChart (not served here): turns an axis position into its label (the
 * 3.0.x signature).
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
