/*
 * Binds event records to a row. The row shows the type name with a colon as a heading, then the
 * event name, area, responsible person, a start~end time span, content, remark and status text.
 * The status is colored from the numeric getState.
 */
package com.calnenex.Property.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.GreenManagerEntiy;

import java.util.List;

public class GreenManagerAdapter extends BaseQuickAdapter<GreenManagerEntiy.ListBean, MyViewHolder> {

    public GreenManagerAdapter(int layoutResId, @Nullable List<GreenManagerEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, GreenManagerEntiy.ListBean item) {

        helper.setText(R.id.tv_type, item.getTypeName()+"：");
        helper.setText(R.id.tv_title, item.getEventName());
        helper.setText(R.id.tv_location, item.getDutyAreaName());
        helper.setText(R.id.tv_person, "负责人：" + item.getDutyUserName());
        // Start and end dates are joined with a tilde. Neither is checked, so a missing date
        // prints as null.
        helper.setText(R.id.tv_time, "事件时间：" + item.getStartDates() + "~" + item.getEndDates());
        helper.setText(R.id.tv_content, "具体内容：" + item.getContent());
        helper.setText(R.id.tv_remake, "备注：" + item.getRemark());
        // The text comes from getStates, but the color below is chosen from getState. The two must
        // agree for the color to match the words.
        helper.setText(R.id.tv_state, item.getStates());

        // States 0 and 2 are both green, 1 is blue, 3 is black, 4 is yellow and 5 is red. Any
        // other value sets no color, so the reused holder keeps its previous one.
        switch (item.getState()) {
            case 0:
                helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.green_61EC8F));
                break;
            case 1:
                helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.blue_409EFF));
                break;
            case 2:
                helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.green_61EC8F));
                break;
            case 3:
                helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.black_333333));
                break;
            case 4:
                helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.yellow_FF9966));
                break;
            case 5:
                helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.red_ff0000));
                break;
        }
    }

}
