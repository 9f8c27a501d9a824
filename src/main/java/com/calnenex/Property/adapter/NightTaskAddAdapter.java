/*
 * Lists a task's shifts, each as a time range with the person assigned to it.
 */
package com.calnenex.Property.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.NightTaskDetailEntiy;

import java.util.List;

public class NightTaskAddAdapter extends BaseQuickAdapter<NightTaskDetailEntiy.ShiftListBean, MyViewHolder> {

    public NightTaskAddAdapter(int layoutResId, @Nullable List<NightTaskDetailEntiy.ShiftListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, NightTaskDetailEntiy.ShiftListBean item) {
        helper.setText(R.id.tv_time,item.getStartTime()+"~"+item.getEndTime());
        // A doer id of 0 is shown as 未指定 instead of a name. The time range joins start and end
        // with "~", so a start of 22:00 and an end of 06:00 give 22:00~06:00.
        if(item.getDoUserId() ==0){
            helper.setText(R.id.tv_person,"未指定");
        }else{
            helper.setText(R.id.tv_person,item.getDoUserName());
        }
    }
}
