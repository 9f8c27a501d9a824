/*
 * Binds upkeep tasks from KeepUpEntiy.ListBean, showing the equipment name, level and a completion
 * status whose colour and extra tv_com view depend on the numeric state.
 */
package com.calnenex.Property.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.KeepUpEntiy;

import java.util.List;

public class EquipmentMaintainAdapter extends BaseQuickAdapter<KeepUpEntiy.ListBean , MyViewHolder> {
    public EquipmentMaintainAdapter(int layoutResId, List<KeepUpEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, KeepUpEntiy.ListBean item) {
        helper.setText(R.id.tv_name, item.getEquipmentName());
        helper.setText(R.id.tv_level, item.getLevelName());
        // Only state 2 counts as done: it shows green 已完成 (completed) and hides tv_com. Any other
        // state, such as 0 or 1, shows red 未完成 (not completed) and reveals tv_com. Both branches
        // set text, colour and visibility, so reused rows are fully reset.
        if (item.getState() != 2){
            helper.setText(R.id.tv_state,"未完成");
            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(),R.color.red_EC3A4E));
            helper.setVisible(R.id.tv_com,true);
        }else{
            helper.setText(R.id.tv_state,"已完成");
            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(),R.color.green_61EC8F));
            helper.setVisible(R.id.tv_com,false);
        }
    }
}
