/*
 * Binds complaint entries to a row: room, status, user, application time, type heading and
 * content. The status is colored from the numeric getState.
 */
package com.calnenex.Property.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.HouseComplainEntiy;

import java.util.List;

public class HouseComplainAdapter extends BaseQuickAdapter<HouseComplainEntiy.ListBean, MyViewHolder> {

    public HouseComplainAdapter(int layoutResId, @Nullable List<HouseComplainEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, HouseComplainEntiy.ListBean item) {

        // Building, floor and room names are joined with no separator. For example, A, 3F and 301
        // become A3F301.
        helper.setText(R.id.tv_house, item.getBuildName() + item.getFloorName() + item.getRoomName());
        helper.setText(R.id.tv_state, item.getStates());
        helper.setText(R.id.tv_name, item.getUserName());
        helper.setText(R.id.tv_time, "申请时间：" + item.getCreateTime());
        helper.setText(R.id.tv_title, item.getTypeName()+"：");
        helper.setText(R.id.tv_desc, item.getContent());


        // State 1 is red and state 3 is green. The default branch makes every other state gray, so
        // a reused holder never keeps an earlier row's color.
        switch (item.getState()) {
            case 1:
                helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.red_ff0000));
                break;
            case 3:
                helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.green_61EC8F));
                break;
            default:
                helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.gray_c5c5c5));
                break;
        }
    }
}
