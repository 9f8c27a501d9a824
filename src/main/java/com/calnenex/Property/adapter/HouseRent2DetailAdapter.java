/*
 * Binds the fee lines of a contract detail to five columns: room names, fee name, a third column
 * that is always empty, unit price and start date.
 */
package com.calnenex.Property.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.HouseConteactDetailEntiy;

import java.util.List;

public class HouseRent2DetailAdapter extends BaseQuickAdapter<HouseConteactDetailEntiy.FeesBean, MyViewHolder> {

    public HouseRent2DetailAdapter(int layoutResId, @Nullable List<HouseConteactDetailEntiy.FeesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, HouseConteactDetailEntiy.FeesBean item) {

        helper.setText(R.id.tv_name1, item.getRoomNames());
        helper.setText(R.id.tv_name2, item.getFeeName());
        // The third column is cleared on every bind, so a reused row never keeps its old text
        // there.
        helper.setText(R.id.tv_name3, "");
        // Appending an empty string turns the price into a String before it is passed to setText.
        helper.setText(R.id.tv_name4, item.getPerPrice() + "");
        helper.setText(R.id.tv_name5, item.getStartDates());
    }
}
