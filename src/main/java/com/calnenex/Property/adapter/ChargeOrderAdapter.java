/*
 * Binds payment order rows with alternating row backgrounds. Each row shows a 1-based serial
 * number, state text, order id, payment method, amount, creation time, rooms, payment time,
 * third-party order id, payment order id and audit status.
 */
package com.calnenex.Property.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.PayRecordEntiy;

import java.util.List;

public class ChargeOrderAdapter extends BaseQuickAdapter<PayRecordEntiy.ListBean, MyViewHolder> {

    public ChargeOrderAdapter(int layoutResId, List<PayRecordEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, PayRecordEntiy.ListBean item) {
        int postion = helper.getLayoutPosition();
        // Even positions get white and odd positions light grey, so rows 0, 1, 2 show white, grey,
        // white.
        if (postion % 2 == 0) {
            helper.setBackgroundColor(R.id.linear_head, ContextCompat.getColor(getContext(), R.color.white_ffffff));
        } else {
            helper.setBackgroundColor(R.id.linear_head, ContextCompat.getColor(getContext(), R.color.gray_fafafa));
        }
        // The serial number comes from getPosition plus one, while the background uses
        // getLayoutPosition.
        helper.setText(R.id.tv_serial_number, "" + (helper.getPosition() + 1));
        helper.setText(R.id.tv_state, item.getStates());
        helper.setText(R.id.tv_order_num, item.getOrderId());
        helper.setText(R.id.tv_pay_way, item.getPayMethods());
        helper.setText(R.id.tv_order_money, "" + item.getAmount());
        helper.setText(R.id.tv_order_create_time, item.getCreateTime());
        helper.setText(R.id.tv_room, item.getRoomNames());
        helper.setText(R.id.tv_pay_time, item.getPayTime());
        helper.setText(R.id.tv_pay_order_num, item.getThirdPayOrderId());
        helper.setText(R.id.tv_transaction_number, item.getPayOrderId());
        // A checked order shows "已审核"; every other order shows "未审核".
        helper.setText(R.id.tv_audit_status, item.isCheck() ? "已审核" : "未审核");
    }
}
