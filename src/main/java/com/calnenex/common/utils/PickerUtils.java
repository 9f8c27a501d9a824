package com.calnenex.common.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Date;

/**
 * Builds the app's date/time picker and one-column option picker. The caller keeps the returned
 * view, gives an options picker its list with setPicker, and calls show(); the choice comes back
 * through the listener passed here.
 */
public class PickerUtils {

    private PickerUtils() {
    }

    /**
     * Called with the date the user confirmed.
     */
    public interface ITimePickerListener {
        void OnTimePickerListener(Date date);
    }

    /**
     * Called with the index of the chosen item in the list given to setPicker; option2 and
     * option3 are the indexes of further columns, 0 for a one-column picker.
     */
    public interface IOptionsPickerListener {
        void OnOptionsPickerListener(int options1, int option2, int options3);
    }

    /**
     * A date/time picker. type holds six flags for year, month, day, hours, minutes and seconds:
     * {true, true, true, false, false, false} picks a date, {true, true, true, true, true, false}
     * a date with hour and minute.
     */
    public static TimePickerView initTimePicker(Context context, boolean[] type, final ITimePickerListener listener) {
        return new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (listener != null) {
                    listener.OnTimePickerListener(date);
                }
            }
        })
                .setType(type)
                .setTitleText("选择时间")
                .build();
    }

    /**
     * A one-column option picker. Each item is shown by its toString().
     */
    public static <T> OptionsPickerView<T> initOnePicker(Context context, IOptionsPickerListener listener) {
        return optionsBuilder(context, listener).build();
    }

    /**
     * A one-column option picker that belongs over decorView, for a picker opened from inside a
     * popup whose content view is decorView.
     */
    public static <T> OptionsPickerView<T> initOnePicker(Context context, ViewGroup decorView, IOptionsPickerListener listener) {
        return optionsBuilder(context, listener).setDecorView(decorView).build();
    }

    private static OptionsPickerBuilder optionsBuilder(Context context, final IOptionsPickerListener listener) {
        return new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (listener != null) {
                    listener.OnOptionsPickerListener(options1, options2, options3);
                }
            }
        }).setTitleText("请选择");
    }
}
