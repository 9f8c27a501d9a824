package com.calnenex.Property.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.CustomerEntiy;

import java.util.List;

/**
 * Lists customers as checkboxes; ticking a box writes straight into the item's disabled flag, so
 * the bound list itself holds the selection.
 */
public class SchedulCustomerPopuAdapter extends BaseQuickAdapter<CustomerEntiy, MyViewHolder> {

    public SchedulCustomerPopuAdapter(int layoutResId, List<CustomerEntiy> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final MyViewHolder helper, final CustomerEntiy item) {

        CheckBox checkBox = helper.getView(R.id.checkbox);

        checkBox.setText(item.toString());
        // The listener left from a previous bind of this view is cleared before the checked state
        // is set, so restoring the state writes into no item.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isDisabled());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setDisabled(isChecked);
            }
        });
    }
}
