/*
 * Shows an owner list row with code, name, phone, state and sex.
 */
package com.calnenex.Property.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.OwnerManagerEntiy;

import java.util.List;

public class OwnerManagerAdapter extends BaseQuickAdapter<OwnerManagerEntiy.ListBean, MyViewHolder> {

    public OwnerManagerAdapter(int layoutResId, @Nullable List<OwnerManagerEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, OwnerManagerEntiy.ListBean item) {
        helper.setText(R.id.tv_id,item.getCode());
        helper.setText(R.id.tv_name,item.getOwnerName());
        helper.setText(R.id.tv_mobile,item.getMobile());
        helper.setText(R.id.tv_state,item.getStates());
        // Sex is the only field here turned into blank text when empty; the other fields are
        // passed on as the item returns them.
        helper.setText(R.id.tv_sex,TextUtils.isEmpty(item.getSexs())?"":item.getSexs());
    }
}
