/*
 * Binds the fee lines inside one order. Each row shows a 1-based serial number, the fee name, unit
 * price, count, fee amount, late fee, actual total, waived fee, waived late fee and the fee
 * period.
 */
package com.calnenex.Property.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.OrderDetailEntiy;

import java.util.List;

public class ChargeOrderDetailAdapter extends BaseQuickAdapter<OrderDetailEntiy.DetailsBean, MyViewHolder> {

    public ChargeOrderDetailAdapter(int layoutResId, List<OrderDetailEntiy.DetailsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, OrderDetailEntiy.DetailsBean item) {
        // The layout position plus one gives the row number, so the first line shows "1".
        helper.setText(R.id.tv_serial_number, "" + (helper.getLayoutPosition() + 1));
        helper.setText(R.id.tv_name, item.getFeeName());
        helper.setText(R.id.tv_price, "" + item.getUnitPrice());
        helper.setText(R.id.tv_number, item.getBillCount() + "");
        helper.setText(R.id.tv_mm, "" + item.getPropertyFeeAmt());
        helper.setText(R.id.tv_t_mm, "" + item.getLateFeeAmt());
        helper.setText(R.id.tv_p_mm, "" + item.getActualTotalAmt());
        helper.setText(R.id.tv_j_mm, "" + item.getFreePropertyFeeAmt());
        helper.setText(R.id.tv_tj_mm, "" + item.getFreeLateFeeAmt());
        // Shown as start and end joined by a hyphen, for example "A-B" for start A and end B.
        helper.setText(R.id.tv_feel_stop, item.getStartDates() + "-" + item.getEndDates());
    }
}
