/*
 * Binds bill-line rows with the same fields as the detailed charge list. It shows a 1-based serial
 * number, the state text, room, owner, fee type and name, area, meter number, usage, previous and
 * current readings, unit price, fee amount, late fee, the previous expiry date, the current
 * period, the expiry date, the payment deadline and the bill name. The state text here is not
 * coloured.
 */
package com.calnenex.Property.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.PayRecordEntiy;

import java.util.List;

public class ChargeLedgerDetailAdapter extends BaseQuickAdapter<PayRecordEntiy.ListBean, MyViewHolder> {

    public ChargeLedgerDetailAdapter(int layoutResId, List<PayRecordEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, PayRecordEntiy.ListBean item) {
        // Example: the row at layout position 4 shows "5".
        helper.setText(R.id.tv_serial_number, "" + (helper.getLayoutPosition() + 1));
        helper.setText(R.id.tv_is_pay, item.getStates());
        helper.setText(R.id.tv_room, item.getRooms());
        helper.setText(R.id.tv_owner, item.getOwnerName());
        helper.setText(R.id.tv_types, item.getTypeName());
        helper.setText(R.id.tv_collect_name, item.getFeeName());
        // Numeric values are concatenated with "" so they reach setText as text.
        helper.setText(R.id.tv_area, "" + item.getArea());
        helper.setText(R.id.tv_table_number, item.getInsCode());
        helper.setText(R.id.tv_use_amount, "" + item.getBillCount());
        helper.setText(R.id.tv_last_reading, item.getPreRead());
        helper.setText(R.id.tv_current_reading, item.getCurrentRead());
        helper.setText(R.id.tv_unit_price, "" + item.getUnitPrice());
        helper.setText(R.id.tv_cost_amount, "" + item.getPropertyFeeAmt());
        helper.setText(R.id.tv_overdue_fine, "" + item.getLateFeeAmt());
        helper.setText(R.id.tv_last_expiration_date, item.getPreBillEndTimes());
        helper.setText(R.id.tv_current_fee_period, item.getStartDates());
        helper.setText(R.id.tv_current_expiration_date, item.getEndDates());
        helper.setText(R.id.tv_current_pay_issue, item.getLimitDates());
        helper.setText(R.id.tv_bill_name, item.getBillName());
    }
}
