/*
 * Binds one row per day of a fee report. Each row shows the day label and the settled total with
 * its label, then six breakdown amounts from separate bean getters. Every amount is formatted
 * through Arith.retainTwoDecimalDown before display.
 */
package com.calnenex.Property.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.FeeDailyReportBean;
import com.calnenex.common.utils.Arith;

import java.util.List;

public class FeeDailyReportAdapter extends BaseQuickAdapter<FeeDailyReportBean, MyViewHolder> {
    public FeeDailyReportAdapter(int layoutResId, List<FeeDailyReportBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, FeeDailyReportBean item) {
        helper.setText(R.id.tv_no,item.getDays());
        helper.setText(R.id.tv_money,"结算金额：" + Arith.retainTwoDecimalDown(item.getTotalAmt()));
        helper.setText(R.id.tv_money1,Arith.retainTwoDecimalDown(item.getBillAmt()));
        helper.setText(R.id.tv_money2,Arith.retainTwoDecimalDown(item.getDiscountAmt()));
        helper.setText(R.id.tv_money3,Arith.retainTwoDecimalDown(item.getOrderAmt()));
        helper.setText(R.id.tv_money4,Arith.retainTwoDecimalDown(item.getRefundAmt()));
        helper.setText(R.id.tv_money5,Arith.retainTwoDecimalDown(item.getRechageAmt()));
        helper.setText(R.id.tv_money6,Arith.retainTwoDecimalDown(item.getRefundAmtBalance()));
        // linear_money7 appears only when the settled total is above zero; a total of 0 or below
        // hides it, and it is set on every bind.
        helper.setVisible(R.id.linear_money7,item.getTotalAmt() > 0);
    }
}
