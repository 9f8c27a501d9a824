/*
 * Binds each rent contract row by writing its start time, end time, tenant name and contract
 * number into four text views, each after a fixed Chinese label.
 */
package com.calnenex.Property.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.ContractsEntiy;

import java.util.List;

public class HouseRentAdapter extends BaseQuickAdapter<ContractsEntiy.ListBean, MyViewHolder> {

    public HouseRentAdapter(int layoutResId, @Nullable List<ContractsEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, ContractsEntiy.ListBean item) {
        // Each value is concatenated after its label, so a null getter result shows as the text
        // "null" after the label rather than leaving the view blank.
        helper.setText(R.id.tv_start_time, "开始时间：" + item.getStartTimes());
        helper.setText(R.id.tv_end_time, "结束时间：" + item.getEndTimes());
        helper.setText(R.id.tv_name, "租户名：" + item.getOwnerName());
        helper.setText(R.id.tv_no, "合同编号：" + item.getContractNumber());
    }
}
