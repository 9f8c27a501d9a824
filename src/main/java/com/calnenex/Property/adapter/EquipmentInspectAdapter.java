/*
 * Binds equipment inspection summary rows from EquipmentInspectEntiy.ListBean. Each row shows the
 * name, code, latest inspection time and inspector, plus the result text coloured by the numeric
 * equipment state.
 */
package com.calnenex.Property.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.EquipmentInspectEntiy;

import java.util.List;

public class EquipmentInspectAdapter extends BaseQuickAdapter<EquipmentInspectEntiy.ListBean, MyViewHolder> {
    public EquipmentInspectAdapter(int layoutResId, List<EquipmentInspectEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, EquipmentInspectEntiy.ListBean item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_no,"编码：" + item.getCode());
        helper.setText(R.id.tv_time,"最近巡检时间：" + item.getDealTime());
        int equipmentState = item.getEquipmentState();
        // Only state 1 gives green; every other value, 0 included, gives red, so the colour is
        // reset on each bind. The colour is set before the text on the same view, and the two
        // calls change different properties, so their order does not matter.
        if (equipmentState == 1){
            helper.setTextColor(R.id.tv_jieguo, ContextCompat.getColor(getContext(),R.color.green_61EC8F));
        }else{
            helper.setTextColor(R.id.tv_jieguo, ContextCompat.getColor(getContext(),R.color.red_ff0000));
        }
        helper.setText(R.id.tv_jieguo,item.getEquipmentStates());
        helper.setText(R.id.tv_user,"巡检人：" + item.getPatrolUserName());
    }
}
