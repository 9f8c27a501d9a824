/*
 * Binds goods-carry entries to a row: carrier name, mobile number, article, an in-to-out time span
 * and the duty person.
 */
package com.calnenex.Property.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.GoodIntoEntiy;

import java.util.List;

public class GoodIntoManagerAdapter extends BaseQuickAdapter<GoodIntoEntiy.ListBean, MyViewHolder> {

    public GoodIntoManagerAdapter(int layoutResId, @Nullable List<GoodIntoEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, GoodIntoEntiy.ListBean item) {
        helper.setText(R.id.tv_name, item.getCarryUserName());
        helper.setText(R.id.tv_mobile, item.getMobile());
        helper.setText(R.id.tv_goods, "物品：" + item.getArticleName());
        // In time and out time are joined with a fixed separator. Neither is checked, so a null
        // time would print as null.
        helper.setText(R.id.tv_time, "时间：" + item.getInTime() + "至" + item.getOutTime());
        // TextUtils.isEmpty is true for both null and an empty string. A missing duty name
        // therefore leaves only the label, not the word null.
        helper.setText(R.id.tv_zb, "值班：" + (TextUtils.isEmpty(item.getDutyRealName()) ? "" : item.getDutyRealName()));
    }

}
