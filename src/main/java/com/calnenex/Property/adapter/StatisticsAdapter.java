/*
 * Lists paid-fee amounts by fee type, one row per entry with the fee name and its amount.
 */
package com.calnenex.Property.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.StatisticsTypeBean;
import com.calnenex.common.utils.Arith;

import java.util.List;

public class StatisticsAdapter extends BaseQuickAdapter<StatisticsTypeBean.FeePayedADatasBean, MyViewHolder> {

    public StatisticsAdapter(int layoutResId, List<StatisticsTypeBean.FeePayedADatasBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, StatisticsTypeBean.FeePayedADatasBean item) {

        helper.setText(R.id.tv_name, item.getFeeName());
        // The amount goes through Arith.retainTwoDecimalDown, the same helper the work order fee
        // adapters use for money text.
        helper.setText(R.id.tv_type_money, Arith.retainTwoDecimalDown(item.getAmount()));
    }
}
