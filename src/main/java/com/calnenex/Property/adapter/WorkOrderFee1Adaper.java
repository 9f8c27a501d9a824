/*
 * Shows a read-only list of work order fees: name, unit price, count, actual total and state for
 * each row. Under the last row only, it shows a grand total. That total is not computed here; it
 * comes from setTotalMM, which has to be called before the last row binds.
 */
package com.calnenex.Property.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.PostRepairDeliverBean;
import com.calnenex.common.utils.Arith;

import java.util.List;

public class WorkOrderFee1Adaper extends BaseQuickAdapter<PostRepairDeliverBean.FeeListBean, MyViewHolder> {

    private double mTotal;

    public WorkOrderFee1Adaper(int layoutResId, List<PostRepairDeliverBean.FeeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, PostRepairDeliverBean.FeeListBean item) {
        helper.setText(R.id.tv_name, item.getFeeName());
        helper.setText(R.id.tv_price, "￥" + Arith.retainTwoDecimalDown(item.getUnitPrice()));
        String billCount = item.getBillCount();
        // The count arrives as text, is parsed as a double and then truncated, so 2.0 shows as 2
        // and 2.9 as 2. Null or non-numeric text throws.
        double v = Double.parseDouble(billCount);
        int mm = (int) v;
        helper.setText(R.id.tv_number, mm + "");
        helper.setText(R.id.tv_money, "￥" + Arith.retainTwoDecimalDown(item.getActualTotalAmt()));
        helper.setText(R.id.tv_pay, item.getStates());
        // Only the row at the last data index shows the total view; every other row hides it
        // again, because recycled views can carry it over.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.setVisible(R.id.tv_total, true);
            helper.setText(R.id.tv_total, "合计：￥"+Arith.retainTwoDecimalDown(mTotal));
        } else {
            helper.setVisible(R.id.tv_total, false);
        }
    }

    public void setTotalMM(double mm) {
        mTotal = mm;
    }
}
