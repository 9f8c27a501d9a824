/*
 * Binds a public meter row showing its code, previous reading and current reading; an empty or
 * null reading shows as "0".
 */
package com.calnenex.Property.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.MeterReadPublicEntiy;

import java.util.List;

public class MeterRead2Adapter extends BaseQuickAdapter<MeterReadPublicEntiy, MyViewHolder> {

    public MeterRead2Adapter(int layoutResId, @Nullable List<MeterReadPublicEntiy> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, MeterReadPublicEntiy item) {
        helper.setText(R.id.tv_room, item.getCode());
        // Here tv_name holds the previous reading and tv_number the current one, unlike
        // MeterRead1Adapter, which puts the record lines and the bill count in those views.
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getPreRead()) ? "0" : item.getPreRead());
        helper.setText(R.id.tv_number, TextUtils.isEmpty(item.getCurrentRead()) ? "0" : item.getCurrentRead());
    }
}
