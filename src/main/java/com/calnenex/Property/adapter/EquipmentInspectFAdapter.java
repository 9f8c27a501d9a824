/*
 * Shows inspection records in compact rows: inspector, handling time, the state wording in
 * tv_content and the equipment info in tv_jieguo. It adds no labels and no colouring, so each
 * field appears exactly as the bean returns it.
 */
package com.calnenex.Property.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.EquipmentInspectEntiy;

import java.util.List;

public class EquipmentInspectFAdapter extends BaseQuickAdapter<EquipmentInspectEntiy.ListBean, MyViewHolder> {
    public EquipmentInspectFAdapter(int layoutResId, List<EquipmentInspectEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, EquipmentInspectEntiy.ListBean item) {
        helper.setText(R.id.tv_user,item.getPatrolUserName());
        helper.setText(R.id.tv_time,item.getDealTime());
        helper.setText(R.id.tv_content,item.getEquipmentStates());
        helper.setText(R.id.tv_jieguo,item.getEquipmentInfo());
    }
}
