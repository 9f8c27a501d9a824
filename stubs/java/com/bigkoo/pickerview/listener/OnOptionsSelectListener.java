/*
 * Stand-in for the Android-PickerView library (not served here): the listener an
 * OptionsPickerView calls with the index of the option the user chose.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /**
     * @param options1 index of the chosen item in the list given to setPicker
     * @param options2 always 0 (this stand-in shows one level)
     * @param options3 always 0
     * @param v        the view that confirmed the choice, or null
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
