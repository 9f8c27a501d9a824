/*
 * Stand-in for MPAndroidChart (not served here): a labelled list of entries with colours.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface IDataSet<T extends Entry> {
    String getLabel();

    int getEntryCount();

    T getEntryForIndex(int index);

    /** The colour for the given index (entry or stack position), cycling through the colours. */
    int getColor(int index);

    List<Integer> getColors();

    boolean isDrawIconsEnabled();

    void calcMinMax();

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();
}
