/*
 * Binds a house's payment records to a row: owner, fee name, a colored payment status, the fee and
 * late-fee amounts after a currency sign, and the bill start date.
 */
package com.calnenex.Property.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.PayRecordEntiy;

import java.util.List;

public class HousePayRecordAdapter extends BaseQuickAdapter<PayRecordEntiy.ListBean, MyViewHolder> {

    public HousePayRecordAdapter(int layoutResId, @Nullable List<PayRecordEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, PayRecordEntiy.ListBean item) {
        helper.setText(R.id.tv_name, "业主：" + item.getOwnerName());
        helper.setText(R.id.tv_pay_name, "费项名称：" + item.getFeeName());

        // The status text is compared with a fixed paid string. An exact match turns it green and
        // anything else turns it gray. equals is called on getStates, so getStates must not return
        // null here.
        if (item.getStates().equals("已缴纳")) {

            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.green_61EC8F));

        } else {

            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.gray_666666));
        }
        helper.setText(R.id.tv_state, item.getStates());
        helper.setText(R.id.tv_money, "应缴金额：￥" + item.getPropertyFeeAmt());
        helper.setText(R.id.tv_money2, "滞纳金：￥" + item.getLateFeeAmt());
        helper.setText(R.id.tv_time, "账单日期：" + item.getStartDates());

    }
}
