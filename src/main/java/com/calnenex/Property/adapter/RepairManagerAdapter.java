/*
 * Renders repair work-order rows: it fills the order's text fields, then uses the numeric state to
 * pick the status color and which action buttons to show.
 */
package com.calnenex.Property.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.RepairEntiy;

import java.util.List;

public class RepairManagerAdapter extends BaseQuickAdapter<RepairEntiy.ListBean, MyViewHolder> {

    public RepairManagerAdapter(int layoutResId, @Nullable List<RepairEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, RepairEntiy.ListBean item) {
        helper.setText(R.id.tv_no,"单号："+item.getOrderId());
        helper.setText(R.id.tv_state,item.getStates());

        int state = item.getState();

        // Restart is hidden first because views are recycled, and only state 3 turns it back on.
        helper.setVisible(R.id.tv_restart_deliver,false);
        //所属房号
        helper.setText(R.id.tv_room,""+item.getTypeName()+"："+item.getProjectNames());
        //标题
        helper.setText(R.id.tv_title,item.getDesc());
        //期望完成时间
        helper.setText(R.id.tv_time_hope,"期望完成时间："+item.getHopeDoTime());
        //申请时间
        helper.setText(R.id.tv_time,"申请时间："+item.getApplyTime());

        // Modify is hidden for every state.
        helper.setVisible(R.id.tv_modify,false);

        //0工单待分配，1处理中（工单已分配，未完成），2已超时，3已完成，
        switch (state){
            // States 0 and 1 show the deliver action with gray status text, and 2 hides it with
            // yellow status text. State 3 hides it, turns the status text green and shows restart,
            // so state 2 is the only one with neither action visible. Any other state sets no
            // color and leaves deliver as the recycled view had it.
            case 0:
            case 1:
                helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(),R.color.gray_666666));
                helper.setVisible(R.id.tv_deliver,true);
                break;
            case 2:
                helper.setTextColor(R.id.tv_state,ContextCompat.getColor(getContext(), R.color.yellow_FF9966));
                helper.setVisible(R.id.tv_deliver,false);
                break;
            case 3:
                helper.setTextColor(R.id.tv_state,ContextCompat.getColor(getContext(), R.color.green_61EC8F));
                helper.setVisible(R.id.tv_restart_deliver,true);
                helper.setVisible(R.id.tv_deliver,false);
                break;
        }

    }
}
