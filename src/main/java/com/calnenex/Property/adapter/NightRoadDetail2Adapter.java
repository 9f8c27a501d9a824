/*
 * Binds a patrol record summary row: the patroller, the finish time, the planned start time, and
 * the counts of normal, abnormal and unfinished points.
 */
package com.calnenex.Property.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.NightRecordEntiy;

import java.util.List;

public class NightRoadDetail2Adapter extends BaseQuickAdapter<NightRecordEntiy.ListBean, MyViewHolder> {
    public NightRoadDetail2Adapter( int layoutResId, List<NightRecordEntiy.ListBean> beanList) {
        super(layoutResId, beanList);
    }

    @Override
    protected void convert(MyViewHolder helper, NightRecordEntiy.ListBean item) {
        helper.setText(R.id.tv_play_use,item.getPatrolRealName());
        helper.setText(R.id.tv_play_time,item.getFinishTime());
        helper.setText(R.id.tv_plan_time,item.getPlanStartTime());
        int num2 = item.getUnusualCount();
        int num3 = item.getNoFinishCount();
        // Normal points are what is left after removing the abnormal and unfinished ones, e.g. a
        // total of 12 with 2 abnormal and 3 unfinished shows "7正常".
        int num = item.getTotalCount()-num2-num3;
        item.getState();

        helper.setText(R.id.tv_result1,num+"正常");
        helper.setText(R.id.tv_result2,num2+"异常");
        helper.setText(R.id.tv_result3,num3+"未完成");




    }
}
