/*
 * Stand-in for the Android-PickerView library (not served here): the listener a TimePickerView
 * calls with the date the user confirmed.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /**
     * @param date the chosen date; fields the picker does not show keep the picker's start date
     * @param v    the view that confirmed the choice, or null
     */
    void onTimeSelect(Date date, View v);
}
