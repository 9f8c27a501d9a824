/*
 * Lists equipment to choose from, showing only each EquipmentEntiy.ListBean name in the R.id.name
 * view.
 */
package com.calnenex.Property.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.EquipmentEntiy;

import java.util.List;

public class EquipmentSelectAdapter extends BaseQuickAdapter<EquipmentEntiy.ListBean , MyViewHolder> {
    public EquipmentSelectAdapter(int layoutResId, List<EquipmentEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, EquipmentEntiy.ListBean item) {
        helper.setText(R.id.name,item.getName());
    }
}
