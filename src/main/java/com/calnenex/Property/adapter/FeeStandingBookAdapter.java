/*
 * Shows one row per ledger month and nests a second list inside each row. convert fills in the
 * month and three amounts. It then builds a FeeStandingBookChildrenAdapter over that month's
 * records and attaches it to the row's inner RecyclerView.
 */
package com.calnenex.Property.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.FeeStandingBookBean;
import com.calnenex.common.utils.Arith;

import java.util.ArrayList;
import java.util.List;

public class FeeStandingBookAdapter extends BaseQuickAdapter<FeeStandingBookBean.BookDataBean, MyViewHolder> {


    private double mTotal;

    public void setTotal(double mTotal) {
        this.mTotal = mTotal;
    }

    public FeeStandingBookAdapter(int layoutResId, @Nullable List<FeeStandingBookBean.BookDataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(MyViewHolder helper, FeeStandingBookBean.BookDataBean item) {
        helper.setText(R.id.tv_no, item.getMonths());
        // The income, expense and settled amounts each go through Arith.retainTwoDecimalDown
        // before the label is added.
        helper.setText(R.id.tv_amount1, "收入:" + Arith.retainTwoDecimalDown(item.getInAmount()));
        helper.setText(R.id.tv_amount2, "支出:" + Arith.retainTwoDecimalDown(item.getOutAmount()));
        helper.setText(R.id.tv_amount3, "结算:" + Arith.retainTwoDecimalDown(item.getTotalAmount()));


        //嵌套的二级穿透
        List<FeeStandingBookBean.BookDataBean.BookRecordsBean> rechargeBean = item.getBookRecords();
        
        // A null record list is replaced with an empty one, so the child adapter always gets a
        // list and the inner view then shows no rows.
        if (rechargeBean == null) {
            rechargeBean = new ArrayList<>();
        }

        RecyclerView recyclerView = helper.getView(R.id.recyclerView1);
        FeeStandingBookChildrenAdapter adapter = new FeeStandingBookChildrenAdapter(R.layout.item_fee_standing_book_children, rechargeBean);
        // A new layout manager and child adapter are set on every bind. The holder and its inner
        // RecyclerView are reused for other months and must not keep the previous month's records.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);


    }
}
