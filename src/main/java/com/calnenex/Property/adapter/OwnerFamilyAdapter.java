/*
 * Shows one family member of an owner with relationship, name, phone, sex, birth date and ID
 * number.
 */
package com.calnenex.Property.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.OwnerManagerEntiy;

import java.util.List;

public class OwnerFamilyAdapter extends BaseQuickAdapter<OwnerManagerEntiy.ListBean, MyViewHolder> {

    public OwnerFamilyAdapter(int layoutResId, @Nullable List<OwnerManagerEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, OwnerManagerEntiy.ListBean item) {
        // An empty relationship name falls back to 未知. The colon is appended after the fallback
        // too, so the label always ends with "：".
        String familyTypeName = TextUtils.isEmpty(item.getFamilyTypeName())?"未知":item.getFamilyTypeName();
        helper.setText(R.id.tv_nexus,familyTypeName+"：");
        helper.setText(R.id.tv_name,item.getOwnerName());
        helper.setText(R.id.tv_mobile,item.getMobile());
        helper.setText(R.id.tv_sex,"性别："+item.getSexs());
        helper.setText(R.id.tv_day,"出生年月："+item.getBirthDays());
        helper.setText(R.id.tv_id_card,"身份证号："+item.getIdCardNumber());
    }
}
