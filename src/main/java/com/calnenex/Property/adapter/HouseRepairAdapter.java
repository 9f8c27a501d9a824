/*
 * Binds repair-order rows with order number, apply time, hoped-for completion time, description, a
 * type-and-project line and a state label, then colours the state label from the item's numeric
 * state.
 */
package com.calnenex.Property.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.RepairEntiy;

import java.util.List;

public class HouseRepairAdapter extends BaseQuickAdapter<RepairEntiy.ListBean, MyViewHolder> {

    public HouseRepairAdapter(int layoutResId, @Nullable List<RepairEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, RepairEntiy.ListBean item) {
        // The order number and both times get a fixed Chinese label prefix; the description and
        // the state text are shown as they are.
        helper.setText(R.id.tv_no, "单号：" + item.getOrderId());
        helper.setText(R.id.tv_time1, "申请时间：" + item.getApplyTime());
        helper.setText(R.id.tv_time2, "期望完成时间：" + item.getHopeDoTime());
        helper.setText(R.id.tv_desc, item.getDesc());
        // Joins type name and project names with a full-width colon, so type "A" with projects "B,
        // C" shows as "A：B, C".
        helper.setText(R.id.tv_room, item.getTypeName() + "：" + item.getProjectNames());
        // The shown state text comes from getStates while the colour below is chosen from the
        // numeric getState, so the two fields must agree for a row to read consistently.
        helper.setText(R.id.tv_state, item.getStates());
        // States 2 and 3 set their own colour; state 1 and any other value use the grey colour.
        switch (item.getState()) {
            case 1:
                helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.gray_666666));
                break;
            case 2:
                helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.yellow_FF9966));
                break;
            case 3:
                helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.green_61EC8F));
                break;
            default:
                helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.gray_666666));
                break;
        }
    }
}
