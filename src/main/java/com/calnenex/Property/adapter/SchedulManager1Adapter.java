/*
 * Binds each shift of a schedule detail to one list row, writing only the shift name into the
 * row's name view; these rows have no click handling of their own.
 */
package com.calnenex.Property.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.SchedulDetailEntiy;

import java.util.List;

public class SchedulManager1Adapter extends BaseQuickAdapter<SchedulDetailEntiy.ShiftsBean, MyViewHolder> {

    public SchedulManager1Adapter(int layoutResId, List<SchedulDetailEntiy.ShiftsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, SchedulDetailEntiy.ShiftsBean item) {

        helper.setText(R.id.tv_name, item.getShiftName());
    }
}
