/*
 * Binds a property-selection row with area, property name, building name, property type, and the
 * lease and occupancy status texts.
 */
package com.calnenex.Property.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.HouseRoomEntiy;

import java.util.List;

public class HouseSelectAdapter extends BaseQuickAdapter<HouseRoomEntiy.ListBean, MyViewHolder> {

    public HouseSelectAdapter(int layoutResId, @Nullable List<HouseRoomEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, HouseRoomEntiy.ListBean item) {
        // Area and property type are joined with an empty string so that the String overload of
        // setText is used, not a numeric one.
        helper.setText(R.id.tv_area, item.getArea() + "");
        helper.setText(R.id.tv_name, item.getPropertyName());
        helper.setText(R.id.tv_buil, item.getBuildName());
        helper.setText(R.id.tv_type, item.getPropertyType() + "");
        helper.setText(R.id.tv_rent, item.getIsLeases());
        helper.setText(R.id.tv_live, item.getIsIns());
    }
}
