/*
 * Binds each property of a contract detail to a row, showing room names, owner and area, each
 * after a label.
 */
package com.calnenex.Property.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.HouseConteactDetailEntiy;

import java.util.List;

public class HouseRent1DetailAdapter extends BaseQuickAdapter<HouseConteactDetailEntiy.PropertysBean, MyViewHolder> {

    public HouseRent1DetailAdapter(int layoutResId, @Nullable List<HouseConteactDetailEntiy.PropertysBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, HouseConteactDetailEntiy.PropertysBean item) {

        helper.setText(R.id.tv_name2, "房间：" + item.getRoomNames());
        // TextUtils.isEmpty covers null and the empty string, so a missing owner shows only the
        // label, not null.
        helper.setText(R.id.tv_name4, "业主：" + (TextUtils.isEmpty(item.getOwnerName()) ? "" : item.getOwnerName()));
        helper.setText(R.id.tv_name5, "面积：" + item.getArea());
    }
}
