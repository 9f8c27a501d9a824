/*
 * Binds check records to a row with six labelled text fields and a status text. It then chooses
 * the status color and shows or hides tv_pai from the numeric getCheckResult, while the displayed
 * text comes from getCheckResults.
 */
package com.calnenex.Property.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.GreenCheckEntiy;

import java.util.List;

public class GreenCheckAdapter extends BaseQuickAdapter<GreenCheckEntiy.ListBean, MyViewHolder> {

    public GreenCheckAdapter(int layoutResId, @Nullable List<GreenCheckEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, GreenCheckEntiy.ListBean item) {
        helper.setText(R.id.tv_location, "所属区域：" + item.getDutyAreaName());
        helper.setText(R.id.tv_person, "负责人：" + item.getDutyUserName());
        helper.setText(R.id.tv_person2, "检查人：" + item.getCheckUserName());
        helper.setText(R.id.tv_time, "检查日期：" + item.getCheckTime());
        helper.setText(R.id.tv_content, "检查情况：" + item.getCheckContent());
        helper.setText(R.id.tv_remake, "备注：" + item.getRemark());
        helper.setText(R.id.tv_state, item.getCheckResults());

        // Result 1 is blue, 2 is red and 3 is yellow. Any other value sets no color, so the status
        // keeps whatever color the reused holder last had.
        switch (item.getCheckResult()) {
            case 1:
                helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.blue_409EFF));
                break;
            case 2:
                helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.red_ff0000));
                break;
            case 3:
                helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.yellow_FF9966));
                break;
        }

        // tv_pai is shown for every result except 1. For example, results 2 and 3 show it and
        // result 1 hides it.
        helper.setVisible(R.id.tv_pai, item.getCheckResult() != 1);
    }

}
