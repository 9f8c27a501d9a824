/*
 * Binds GreenManagerEntiy.ListBean items into event rows. convert writes the type label with a
 * trailing colon, the title, area, responsible person, an event period, content and remark. It
 * then colours the status text, taking the wording from getStates and the colour from the separate
 * numeric getState.
 */
package com.calnenex.Property.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.GreenManagerEntiy;

import java.util.List;

public class ClearManagerAdapter extends BaseQuickAdapter<GreenManagerEntiy.ListBean, MyViewHolder> {
    public ClearManagerAdapter(int layoutResId, List<GreenManagerEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, GreenManagerEntiy.ListBean item) {
        helper.setText(R.id.tv_type,item.getTypeName() + "：");
        helper.setText(R.id.tv_title,item.getName());
        helper.setText(R.id.tv_location,item.getDutyAreaName());
        helper.setText(R.id.tv_person,"负责人：" + item.getDutyUserName());
        // The period is the start string and end string joined by a tilde, after the event-time
        // label.
        helper.setText(R.id.tv_time,"事件时间：" + item.getStartDates() + "~" + item.getEndDates());
        helper.setText(R.id.tv_content,"具体内容：" + item.getContent());
        helper.setText(R.id.tv_remake,"备注：" + item.getRemark());
        helper.setText(R.id.tv_state,item.getStates());
        int state = item.getState();
        // States 0 and 2 share green_61EC8F, 1 is blue_409EFF, 3 black_333333, 4 yellow_FF9966 and
        // 5 red_ff0000. A value outside 0 to 5 leaves the colour unchanged by this call.
        switch (state){
            case 0:
                helper.setTextColor(R.id.tv_state,ContextCompat.getColor(getContext(),R.color.green_61EC8F));
                break;
            case 1:
                helper.setTextColor(R.id.tv_state,ContextCompat.getColor(getContext(),R.color.blue_409EFF));
                break;
            case 2:
                helper.setTextColor(R.id.tv_state,ContextCompat.getColor(getContext(),R.color.green_61EC8F));
                break;
            case 3:
                helper.setTextColor(R.id.tv_state,ContextCompat.getColor(getContext(),R.color.black_333333));
                break;
            case 4:
                helper.setTextColor(R.id.tv_state,ContextCompat.getColor(getContext(),R.color.yellow_FF9966));
                break;
            case 5:
                helper.setTextColor(R.id.tv_state,ContextCompat.getColor(getContext(),R.color.red_ff0000));
                break;
        }
    }
}
