/*
 * Binds room rows showing only each room's property name. Unlike the building and floor lists,
 * this list has no selection highlight.
 */
package com.calnenex.Property.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.HouseRoomEntiy;

import java.util.List;

public class BuildRoomSelect3Adapter extends BaseQuickAdapter<HouseRoomEntiy.ListBean, MyViewHolder> {

    public BuildRoomSelect3Adapter(int layoutResId, List<HouseRoomEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, HouseRoomEntiy.ListBean item) {
        helper.setText(R.id.tv_name, item.getPropertyName());
    }
}
