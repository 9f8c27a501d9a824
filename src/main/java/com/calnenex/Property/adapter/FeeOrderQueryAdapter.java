/*
 * Binds payment-record entries to list rows. Each call to convert fills seven text views in the
 * row from one PayRecordEntiy.ListBean and puts a fixed label before each value.
 */
package com.calnenex.Property.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.PayRecordEntiy;
import com.calnenex.common.utils.Arith;

import java.util.List;

public class FeeOrderQueryAdapter extends BaseQuickAdapter<PayRecordEntiy.ListBean, MyViewHolder> {

    private double mTotal;

    public void setTotal(double mTotal) {
        this.mTotal = mTotal;
    }

    public FeeOrderQueryAdapter(int layoutResId, @Nullable List<PayRecordEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, PayRecordEntiy.ListBean item) {

        helper.setText(R.id.tv_no, "单号：" + item.getOrderId());
        // Only the amount goes through Arith.retainTwoDecimalDown, and the currency sign is added
        // after that. The other fields are joined as they are, so a null getter result shows as
        // the text null.
        helper.setText(R.id.tv_money, "￥" + Arith.retainTwoDecimalDown(item.getAmount()));
        helper.setText(R.id.tv_room, "房间：" + item.getRoomNames());
        helper.setText(R.id.tv_kh, "客户：" + item.getOwnerName());
        helper.setText(R.id.tv_time, "时间：" + item.getPayTime());
        helper.setText(R.id.tv_way1, "缴纳方式：" + item.getPayMethods());
        helper.setText(R.id.tv_way2, "收款方式：" + item.getCollectTypes());

    }
}
