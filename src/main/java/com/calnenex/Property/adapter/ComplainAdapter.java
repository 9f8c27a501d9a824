/*
 * Fills complaint rows from HouseComplainEntiy.ListBean. convert writes the room address, user,
 * submission time, type label, status text and content, then colours the status from the numeric
 * state.
 */
package com.calnenex.Property.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.HouseComplainEntiy;

import java.util.List;

public class ComplainAdapter extends BaseQuickAdapter<HouseComplainEntiy.ListBean,MyViewHolder> {
    public ComplainAdapter(int layoutResId, List<HouseComplainEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, HouseComplainEntiy.ListBean item) {
        // Building, floor and room names are joined directly, with nothing between them.
        helper.setText(R.id.tv_house_type,item.getBuildName() + item.getFloorName() + item.getRoomName());
        helper.setText(R.id.tv_name,item.getUserName());
        helper.setText(R.id.tv_time,"申请时间：" + item.getSuggestTime());
        helper.setText(R.id.tv_title,item.getTypeName() + "：");
        helper.setText(R.id.tv_state,item.getStates());
        helper.setText(R.id.tv_content,item.getContent());
        int state = item.getState();
        // State 1 is red and state 3 green. The default branch catches every other value, 0 and 2
        // included, in gray_c5c5c5, so each bind sets a colour and a reused row never keeps an
        // earlier one.
        switch (state){
            case 1:
                helper.setTextColor(R.id.tv_state,ContextCompat.getColor(getContext(),R.color.red_ff0000));
                break;
            case 3:
                helper.setTextColor(R.id.tv_state,ContextCompat.getColor(getContext(),R.color.green_61EC8F));
                break;
            default:
                helper.setTextColor(R.id.tv_state,ContextCompat.getColor(getContext(),R.color.gray_c5c5c5));
                break;
        }
    }
}
