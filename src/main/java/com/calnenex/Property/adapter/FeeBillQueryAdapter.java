/*
 * Shows bill detail lines numbered from 1, with a grand total shown above the first row only.
 * setTotal stores that total in mTotal, and convert reads it whenever the row at position 0 is
 * bound.
 */
package com.calnenex.Property.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.BillQueryBean;
import com.calnenex.common.utils.Arith;

import java.util.List;

public class FeeBillQueryAdapter extends BaseQuickAdapter<BillQueryBean.BillDetailsBean , MyViewHolder> {
    public FeeBillQueryAdapter(int layoutResId, List<BillQueryBean.BillDetailsBean> data) {
        super(layoutResId, data);
    }

    /**
     * Only stores the value and refreshes no rows. Call it before the data binds, or rebind the
     * first row afterwards, for a new total to appear.
     */
    public void setTotal(double total) {
        mTotal = total;
    }

    private double mTotal;

    @Override
    protected void convert(MyViewHolder helper, BillQueryBean.BillDetailsBean item) {
        // Position 0 shows fl_total with the formatted total. Every other row hides it, which also
        // clears it from a recycled view that last served as the first row.
        if (helper.getLayoutPosition() == 0){
            helper.setVisible(R.id.fl_total,true);
            helper.setText(R.id.tv_total, Arith.retainTwoDecimalDown(mTotal));
        }else{
            helper.setVisible(R.id.fl_total,false);
        }
        // Row numbers are the layout position plus one, so position 0 shows "1." and position 4
        // shows "5.", in both tv_no1 and tv_no2.
        int index = helper.getLayoutPosition() + 1;
        helper.setText(R.id.tv_no1,index + ".");
        helper.setText(R.id.tv_no2,index + ".");
        helper.setText(R.id.tv_name,item.getFeeName());
        helper.setText(R.id.tv_money, Arith.retainTwoDecimalDown(item.getAmount()));
        helper.setText(R.id.tv_time,item.getMonths());
        helper.setText(R.id.tv_room,item.getPropertyName());
        helper.setText(R.id.tv_state,item.getStates());

    }
}
