/*
 * Lists contracts, each row labelled with start and end time, tenant name, contract number and a
 * bare state value.
 */
package com.calnenex.Property.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.ContractsEntiy;

import java.util.List;

public class TenantContractAdapter extends BaseQuickAdapter<ContractsEntiy.ListBean, MyViewHolder> {

    public TenantContractAdapter(int layoutResId, List<ContractsEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, ContractsEntiy.ListBean item) {

        helper.setText(R.id.tv_start_time, "开始时间：" + item.getStartTimes());
        helper.setText(R.id.tv_end_time, "结束时间：" + item.getEndTimes());
        // Only the tenant name is checked: an empty or null owner name leaves just the label,
        // while the other fields are joined without checks.
        helper.setText(R.id.tv_room, "租户：" + (TextUtils.isEmpty(item.getOwnerName()) ? "" : item.getOwnerName()));
        helper.setText(R.id.tv_state, item.getStates());
        helper.setText(R.id.tv_no, "合同编号：" + item.getContractNumber());
    }
}
