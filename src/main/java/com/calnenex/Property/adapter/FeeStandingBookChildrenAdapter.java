/*
 * Fills the inner rows of the ledger. FeeStandingBookAdapter creates one instance per month, and
 * convert writes each record's date, category name and amount into three text views.
 */
package com.calnenex.Property.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.FeeStandingBookBean;
import com.calnenex.common.utils.Arith;

import java.util.List;

public class FeeStandingBookChildrenAdapter extends BaseQuickAdapter<FeeStandingBookBean.BookDataBean.BookRecordsBean, MyViewHolder> {

    private double mTotal;

    public void setTotal(double mTotal) {
        this.mTotal = mTotal;
    }

    public FeeStandingBookChildrenAdapter(int layoutResId, @Nullable List<FeeStandingBookBean.BookDataBean.BookRecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, FeeStandingBookBean.BookDataBean.BookRecordsBean item) {
        helper.setText(R.id.tv_time1, item.getBookDates());
        helper.setText(R.id.tv_name1, item.getCategoryName());
        // The amount is the only value that is formatted, through Arith.retainTwoDecimalDown, and
        // it has no label.
        helper.setText(R.id.tv_money1,  Arith.retainTwoDecimalDown(item.getAmounts()));

    }
}
