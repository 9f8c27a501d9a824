package com.calnenex.Property.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.RepairEntiy;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.List;

/**
 * Adapter for the work order list. The row's buttons follow the order's state (1 not started,
 * 2 in progress, 3 finished) and are only offered to the user the order is assigned to:
 * 开始处理 (tv_start) on a new order, 回单 (tv_return, report the handling) on one in progress.
 */
public class WorkOrderManagerAdapter extends BaseQuickAdapter<RepairEntiy.ListBean, MyViewHolder> {

    public WorkOrderManagerAdapter(int layoutResId, @Nullable List<RepairEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, RepairEntiy.ListBean item) {
        helper.setText(R.id.tv_no, "单号：" + item.getOrderId());
        helper.setText(R.id.tv_state, item.getStates());
        helper.setText(R.id.tv_type, item.getTypeName());
        //工单内容
        helper.setText(R.id.tv_title, TextUtils.isEmpty(item.getDesc()) ? item.getContent() : item.getDesc());
        //所属房号 / 区域
        helper.setText(R.id.tv_room, TextUtils.isEmpty(item.getProjectNames()) ? item.getXiaoquName() : item.getProjectNames());
        //派单时间
        helper.setText(R.id.tv_time, "派单时间：" + (item.getSendTime() == null ? "" : item.getSendTime()));
        //期望完成时间
        helper.setText(R.id.tv_time_hope, "期望完成时间：" + (item.getHopeDoTime() == null ? "" : item.getHopeDoTime()));

        boolean isMine = item.getDoUserId() == SharedPreferencesUtil.getInstance().getId();
        int state = item.getState();
        helper.setVisible(R.id.tv_start, isMine && state == 1);
        helper.setVisible(R.id.tv_return, isMine && state == 2);
        helper.setVisible(R.id.linear_bottom, isMine && (state == 1 || state == 2));

        switch (state) {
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
        }
    }
}
