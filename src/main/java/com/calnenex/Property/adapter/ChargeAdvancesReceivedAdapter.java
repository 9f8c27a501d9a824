/*
 * Binds recharge (advance payment) rows: recharge id, success state, amount, owner entity,
 * recharge type, collection method name and creation time.
 */
package com.calnenex.Property.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.RechargeEntiy;

import java.util.List;

public class ChargeAdvancesReceivedAdapter extends BaseQuickAdapter<RechargeEntiy.ListBean, MyViewHolder> {

    public ChargeAdvancesReceivedAdapter(int layoutResId, List<RechargeEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, RechargeEntiy.ListBean item) {
        helper.setText(R.id.tv_order_num, item.getRechargeId());
        // Only theState 0 reads "未成功"; any other value, including unexpected ones, reads "已成功".
        helper.setText(R.id.tv_state, item.getTheState() == 0 ? "未成功" : "已成功");
        // Concatenating with "" turns the amount into text so setText receives a CharSequence.
        helper.setText(R.id.tv_order_money, "" + item.getTheMoney());
        helper.setText(R.id.tv_owner, item.getEntityName());
        helper.setText(R.id.tv_collect_way, item.getRechargeTypes());
        helper.setText(R.id.tv_pay_way, item.getCoolectTypeName());
        helper.setText(R.id.tv_transaction_number, item.getCreateTime());
    }
}
