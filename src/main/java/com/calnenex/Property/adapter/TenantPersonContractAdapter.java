/*
 * Lists contracts as bare values: start time, end time, state, contract number and signing time.
 * Unlike TenantContractAdapter, it adds no label text and does no empty-value checks.
 */
package com.calnenex.Property.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.ContractsEntiy;

import java.util.List;

public class TenantPersonContractAdapter extends BaseQuickAdapter<ContractsEntiy.ListBean, MyViewHolder> {

    public TenantPersonContractAdapter(int layoutResId, List<ContractsEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, ContractsEntiy.ListBean item) {
        helper.setText(R.id.tv_start_time, item.getStartTimes());
        helper.setText(R.id.tv_end_time, item.getEndTimes());
        helper.setText(R.id.tv_state, item.getStates());
        helper.setText(R.id.tv_no, item.getContractNumber());
        helper.setText(R.id.tv_time, item.getSignTimes());
    }
}
