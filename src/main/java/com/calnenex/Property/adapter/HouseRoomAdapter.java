/*
 * Binds each property row by showing only its property name, followed by " >", in a single text
 * view.
 */
package com.calnenex.Property.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.HouseRoomEntiy;

import java.util.List;

public class HouseRoomAdapter extends BaseQuickAdapter<HouseRoomEntiy.ListBean, MyViewHolder> {

    public HouseRoomAdapter(int layoutResId, @Nullable List<HouseRoomEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, HouseRoomEntiy.ListBean item) {
        // The arrow is appended text, not a separate view, so a property named "A" shows as "A >".
        helper.setText(R.id.right_text, item.getPropertyName() + " >");
    }
}
