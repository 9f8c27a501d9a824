/*
 * Shows a repair order's dispatch records with state, order id and handler.
 */
package com.calnenex.Property.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.DeliverHanlerEntiy;

import java.util.List;

public class RepairDetailAdaper extends BaseQuickAdapter<DeliverHanlerEntiy.ListBean, MyViewHolder> {

    public RepairDetailAdaper(int layoutResId, @Nullable List<DeliverHanlerEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, DeliverHanlerEntiy.ListBean item) {
        helper.setText(R.id.tv_state,item.getStates());
        helper.setText(R.id.tv_no,item.getOrderId());
        // The handler falls back to the user name when the real name is empty, so the row still
        // names whoever handled it.
        helper.setText(R.id.tv_handle, TextUtils.isEmpty(item.getRealName())?item.getUserName():item.getRealName());

    }
}
