/*
 * Binds equipment archive rows from EquipmentEntiy.ListBean. Each row shows type, code and name,
 * then a state word and the model. It ends with three counts: months in use, keep count and
 * maintain count.
 */
package com.calnenex.Property.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.EquipmentEntiy;

import java.util.List;

public class EquipmentArchivesAdapter extends BaseQuickAdapter<EquipmentEntiy.ListBean , MyViewHolder> {
    public EquipmentArchivesAdapter(int layoutResId, List<EquipmentEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, EquipmentEntiy.ListBean item) {
        helper.setText(R.id.tv_sb_type, item.getTypeName());
        helper.setText(R.id.tv_sb_no,item.getCode());
        helper.setText(R.id.tv_sb_name,item.getName());
        int state = item.getState();
        // State 1 shows 正常 (normal), 2 shows 异常 (abnormal) and 3 shows 保养 (upkeep). Any other
        // value leaves whatever text tv_sb_state already holds.
        switch (state){
            case 1:
                helper.setText(R.id.tv_sb_state,"正常");
                break;
            case 2:
                helper.setText(R.id.tv_sb_state,"异常");
                break;
            case 3:
                helper.setText(R.id.tv_sb_state,"保养");
                break;
        }
        // A null or zero-length model shows as blank text.
        helper.setText(R.id.tv_sb_xh,TextUtils.isEmpty(item.getModel()) ? "" : item.getModel());
        // Concatenation turns each count into a String so setText receives text; for example, 12
        // used months becomes "12".
        helper.setText(R.id.tv_ys_number,item.getUsedMonths() + "");
        helper.setText(R.id.tv_by_number,item.getKeepCount() + "");
        helper.setText(R.id.tv_wx_number,item.getMaintainCount() + "");
    }
}
