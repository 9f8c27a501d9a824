/*
 * Binds ledger rows with three text fields: the record's types label, its name and its creation
 * time.
 */
package com.calnenex.Property.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.PayRecordEntiy;

import java.util.List;

public class ChargeLedgerAdapter extends BaseQuickAdapter<PayRecordEntiy.ListBean, MyViewHolder> {

    public ChargeLedgerAdapter(int layoutResId, List<PayRecordEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, PayRecordEntiy.ListBean item) {
        helper.setText(R.id.tv_order_num, item.getTypes());
        helper.setText(R.id.tv_state, item.getName());
        helper.setText(R.id.tv_order_money, item.getCreateTimes());
    }
}
