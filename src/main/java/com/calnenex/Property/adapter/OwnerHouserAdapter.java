/*
 * Shows one of an owner's houses with its delivery time, rental status and state.
 */
package com.calnenex.Property.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.OwnerManagerEntiy;

import java.util.List;

public class OwnerHouserAdapter extends BaseQuickAdapter<OwnerManagerEntiy.ListBean, MyViewHolder> {

    public OwnerHouserAdapter(int layoutResId, @Nullable List<OwnerManagerEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, OwnerManagerEntiy.ListBean item) {
        helper.setText(R.id.tv_house,item.getRoomName());
        helper.setText(R.id.tv_time,"交房时间："+item.getDeliveredDates());
        // Only the exact value 否 shows 未出租; any other value, including an empty string, shows 已出租.
        if(item.getIsLeases().equals("否")){
            helper.setText(R.id.tv_rent,"未出租");
        }else{
            helper.setText(R.id.tv_rent,"已出租");
        }
        helper.setText(R.id.tv_state,item.getStates());

    }
}
