/*
 * Lists equipment inspection history. Each EquipmentInspectEntiy.ListBean row shows the inspector,
 * handling time, result wording and situation description, with the result coloured from the
 * numeric state.
 */
package com.calnenex.Property.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.EquipmentInspectEntiy;

import java.util.List;

public class EquipmentInspectDetailAdapter extends BaseQuickAdapter<EquipmentInspectEntiy.ListBean, MyViewHolder> {
    public EquipmentInspectDetailAdapter(int layoutResId, List<EquipmentInspectEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, EquipmentInspectEntiy.ListBean item) {
        helper.setText(R.id.tv_name,item.getPatrolUserName());
        helper.setText(R.id.tv_time,item.getDealTime());
        helper.setText(R.id.tv_state,item.getEquipmentStates());
        int equipmentState = item.getEquipmentState();
        // State 1 is green and any other state red, so a reused row never keeps the previous
        // item's colour.
        if (equipmentState == 1){
            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(),R.color.green_61EC8F));
        }else{
            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(),R.color.red_ff0000));
        }
        // The situation text follows the 情况 (situation) label.
        helper.setText(R.id.tv_content,"情况：" + item.getEquipmentInfo());
    }
}
