/*
 * Binds each night patrol record to a list row. It loads the patroller's avatar by prefixing the
 * stored image path with the photo base URL, then shows the task, the patroller, the shift window,
 * the creation and finish times, and a completion ratio derived from the total and unfinished
 * counts. The state code picks the status label and its color. For unfinished records the plan
 * action is revealed only when the record's user id equals the id held in shared preferences.
 */
package com.calnenex.Property.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.api.UriConstant;
import com.calnenex.Property.model.bean.NightRecordEntiy;
import com.calnenex.common.utils.ImageLoaderUtil;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.List;

public class NightPlanChildAdapter extends BaseQuickAdapter<NightRecordEntiy.ListBean, MyViewHolder> {
    public NightPlanChildAdapter( int layoutResId, List<NightRecordEntiy.ListBean> beanList) {
        super(layoutResId, beanList);
    }

    @Override
    protected void convert(MyViewHolder helper, NightRecordEntiy.ListBean item) {
        ImageView img = helper.getView(R.id.img);
        ImageLoaderUtil.getInstance().loadImage(getContext(), UriConstant.PHOTOURL+item.getPatrolUserHeadImage(),img);
        helper.setText(R.id.tv_road,item.getTaskName());
        helper.setText(R.id.tv_user,item.getPatrolRealName());
        helper.setText(R.id.tv_time,item.getShiftStartTime()+"~"+item.getShiftEndTime());
        // The plan action is hidden first so that a recycled row keeps no visibility from an
        // earlier bind; case 1 turns it back on only for the owning user.
        helper.setVisible(R.id.tv_plan,false);
        // Code 1 is shown as unfinished in gray, 2 as finished in green and 3 as terminated in
        // red.
        switch (item.getState()) {
            case 1:
                helper.setText(R.id.tv_state1,"未完成");
                helper.setTextColor(R.id.tv_state1, ContextCompat.getColor(getContext(), R.color.gray_c5c5c5));
                if (SharedPreferencesUtil.getInstance().getId() == item.getUserId()){
                    helper.setVisible(R.id.tv_plan,true);
                }
                break;
            case 2:
                helper.setText(R.id.tv_state1,"完成");
                helper.setTextColor(R.id.tv_state1,ContextCompat.getColor(getContext(),R.color.green_61EC8F));
                break;
            case 3:
                helper.setText(R.id.tv_state1,"终止");
                helper.setTextColor(R.id.tv_state1,ContextCompat.getColor(getContext(),R.color.red_ff0000));
                break;
        }
        // The finished count is the total minus the unfinished count, e.g. a total of 10 with 3
        // unfinished shows "完成数：7/10".
        int number = item.getTotalCount()-item.getNoFinishCount();
        helper.setText(R.id.tv_com,"完成数："+number+"/"+item.getTotalCount());
        helper.setText(R.id.tv_faild_number,"异常数："+item.getUnusualCount());
        helper.setText(R.id.tv_create_time,item.getCreateTime());
        // TextUtils.isEmpty is true for both null and an empty string, so a missing finish time is
        // written as blank text.
        helper.setText(R.id.tv_com_time,TextUtils.isEmpty(item.getFinishTime()) ?"":item.getFinishTime());



    }
}
