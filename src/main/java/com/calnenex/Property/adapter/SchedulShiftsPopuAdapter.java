package com.calnenex.Property.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.SchedulDetailEntiy;

import java.util.List;

/**
 * Lists shifts as checkboxes; the disabled flag on each item holds its checked state.
 */
public class SchedulShiftsPopuAdapter extends BaseQuickAdapter<SchedulDetailEntiy.ShiftsBean, MyViewHolder> {

    public SchedulShiftsPopuAdapter(int layoutResId, List<SchedulDetailEntiy.ShiftsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final MyViewHolder helper, final SchedulDetailEntiy.ShiftsBean item) {

        CheckBox checkBox = helper.getView(R.id.checkbox);

        checkBox.setText(item.getShiftName());
        // The listener left from the previous bind of this view is cleared before the state is
        // set, so it does not see this change.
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
