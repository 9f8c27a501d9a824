/*
 * Binds trade rows with three text fields. The views receive the trade's types label, its remark
 * and its trade time.
 */
package com.calnenex.Property.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.TradeEntiy;

import java.util.List;

public class ChargeBudgetAdapter extends BaseQuickAdapter<TradeEntiy.ListBean, MyViewHolder> {

    public ChargeBudgetAdapter(int layoutResId, List<TradeEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, TradeEntiy.ListBean item) {
        helper.setText(R.id.tv_order_num, item.getTypes());
        helper.setText(R.id.tv_state, item.getRemark());
        helper.setText(R.id.tv_order_money, item.getTradeTime());
    }
}
