/*
 * Shows one tenant bill per row with fee name, state, bill amount and start date; all but the
 * state get a fixed label in front. One flag set at construction picks the state text color for
 * every row, so an adapter instance shows all states in either green or gray.
 */
package com.calnenex.Property.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.PayRecordEntiy;

import java.util.List;

public class TenantBillAdapter extends BaseQuickAdapter<PayRecordEntiy.ListBean, MyViewHolder> {

    private final boolean isOutBill;

    public TenantBillAdapter(int layoutResId, List<PayRecordEntiy.ListBean> data, boolean isOutBill) {
        super(layoutResId, data);
        this.isOutBill=isOutBill;
    }

    @Override
    protected void convert(MyViewHolder helper, PayRecordEntiy.ListBean item) {

        helper.setText(R.id.tv_pay_name, "费用名称：" + item.getFeeName());
        if(isOutBill){
            helper.setTextColor(R.id.tv_state,ContextCompat.getColor(getContext(),R.color.green_61EC8F));
        }else {
            helper.setTextColor(R.id.tv_state,ContextCompat.getColor(getContext(),R.color.gray_666666));
        }
        helper.setText(R.id.tv_state,item.getStates());
        helper.setText(R.id.tv_money, "账单金额：" + item.getPropertyFeeAmt());
        helper.setText(R.id.tv_time, "账单日期：" + item.getStartDates());
    }
}
