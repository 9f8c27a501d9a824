/*
 * Binds floor rows with their floor name. The selected floor gets a grey background and every
 * other floor a white one.
 */
package com.calnenex.Property.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.HouseFloorEntiy;

import java.util.List;

public class BuildRoomSelect2Adapter extends BaseQuickAdapter<HouseFloorEntiy, MyViewHolder> {

    public BuildRoomSelect2Adapter(int layoutResId, List<HouseFloorEntiy> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, HouseFloorEntiy item) {
        // Both branches set a colour, because a recycled view would otherwise keep the grey
        // highlight from an earlier selected floor.
        if (item.isSelect()) {
            helper.setBackgroundColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.gray_dddddd));
        } else {
            helper.setBackgroundColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.white_ffffff));
        }
        helper.setText(R.id.tv_name, item.getFloorName());
    }
}
