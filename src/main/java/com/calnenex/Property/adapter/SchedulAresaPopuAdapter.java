package com.calnenex.Property.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.SchedulDetailEntiy;

import java.util.List;

/**
 * Adapter for a popup checklist of areas; each checkbox reflects and writes the item's disabled
 * flag.
 */
public class SchedulAresaPopuAdapter extends BaseQuickAdapter<SchedulDetailEntiy.AreasBean, MyViewHolder> {
    public SchedulAresaPopuAdapter(int layoutResId, @Nullable List<SchedulDetailEntiy.AreasBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final MyViewHolder helper, final SchedulDetailEntiy.AreasBean item) {
        CheckBox checkbox = helper.getView(R.id.checkbox);
        checkbox.setText(item.getAreaName());
        // The check state is set before the new listener is attached; a recycled view's old
        // listener is detached first so it cannot update its previous item.
        checkbox.setOnCheckedChangeListener(null);
        checkbox.setChecked(item.isDisabled());

        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int layoutPosition = helper.getLayoutPosition();
                // Checking an area sets disabled to true on that item.
                item.setDisabled(isChecked);
            }
        });
    }
}
