/*
 * Binds the bill entries of a contract detail to a row: collected amount, status, payment type,
 * bill time and pay time. Every value except the status has a label.
 */
package com.calnenex.Property.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.HouseConteactDetailEntiy;

import java.util.List;

public class HouseRent3DetailAdapter extends BaseQuickAdapter<HouseConteactDetailEntiy.BillDetailsBean, MyViewHolder> {

    public HouseRent3DetailAdapter(int layoutResId, @Nullable List<HouseConteactDetailEntiy.BillDetailsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, HouseConteactDetailEntiy.BillDetailsBean item) {

        // Values are joined unformatted. The amount therefore appears exactly as its getter's type
        // prints, and a null field prints as null.
        helper.setText(R.id.tv_money, "收款金额：" + item.getActualPropertyFeeAmt());
        helper.setText(R.id.tv_state, item.getStates());
        helper.setText(R.id.tv_payway, "支付方式：" + item.getPayType());
        helper.setText(R.id.tv_time1, "账单时间：" + item.getBillTimes());
        helper.setText(R.id.tv_time2, "付款时间：" + item.getPayTime());
    }
}
