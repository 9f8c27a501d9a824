/*
 * Stand-in for the Android-PickerView library (not served here): a one-level options picker.
 * show() lists the items given to setPicker (each shown by its toString(), as the library does
 * for items without IPickerViewData) and hands the index of the tapped item to the
 * OnOptionsSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener optionsSelectListener;
    private List<T> options = new ArrayList<>();

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder.context, builder.titleText);
        this.optionsSelectListener = builder.optionsSelectListener;
    }

    /**
     * The items are copied, as the library copies them into its wheel: later changes to the
     * caller's list do not show until setPicker is called again.
     */
    public void setPicker(List<T> optionsItems) {
        this.options = optionsItems != null ? new ArrayList<>(optionsItems) : new ArrayList<T>();
    }

    @Override
    protected void onCreateDialog(AlertDialog.Builder builder) {
        if (options.isEmpty()) {
            builder.setMessage("暂无数据");
            return;
        }
        CharSequence[] labels = new CharSequence[options.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(options.get(i));
        }
        builder.setItems(labels, (dialog, which) -> {
            if (optionsSelectListener != null) {
                optionsSelectListener.onOptionsSelect(which, 0, 0, null);
            }
        });
    }
}
