/*
 * Fills each inspection-record row from a GreenCheckEntiy.ListBean. BaseQuickAdapter calls convert
 * once per bound row. That call writes the area, responsible person, checker, date, content and
 * remark, each after its Chinese label, then colours the status and toggles a marker view from the
 * numeric check result.
 */
package com.calnenex.Property.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.GreenCheckEntiy;

import java.util.List;

public class ClearCheckAdapter extends BaseQuickAdapter<GreenCheckEntiy.ListBean , MyViewHolder> {
    public ClearCheckAdapter(int layoutResId, List<GreenCheckEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, GreenCheckEntiy.ListBean item) {
        helper.setText(R.id.tv_location,"所属区域：" + item.getDutyAreaName() );
        helper.setText(R.id.tv_person,"负责人：" + item.getDutyUserName());
        helper.setText(R.id.tv_person2,"检查人：" + item.getCheckUserName());
        helper.setText(R.id.tv_time,"检查日期：" + item.getCheckTime());
        helper.setText(R.id.tv_content,"检查情况：" + item.getCheckContent());
        helper.setText(R.id.tv_remake,"备注：" + item.getRemark());
        helper.setText(R.id.tv_state,item.getCheckResults());
        // The numeric result picks the colour, while getCheckResults supplies the status wording.
        // 1 is blue_409EFF, 2 is red_ff0000 and 3 is yellow_FF9966; any other value leaves the
        // text colour as this call found it.
        int checkResult = item.getCheckResult();
        switch (checkResult){
            case 1:
                helper.setTextColor(R.id.tv_state,ContextCompat.getColor(getContext(),R.color.blue_409EFF));
                break;
            case 2:
                helper.setTextColor(R.id.tv_state,ContextCompat.getColor(getContext(),R.color.red_ff0000));
                break;
            case 3:
                helper.setTextColor(R.id.tv_state,ContextCompat.getColor(getContext(),R.color.yellow_FF9966));
                break;
        }
        // tv_pai is visible for every result except 1, so results 2 and 3 show it and result 1
        // hides it; it is set on every bind either way.
        helper.setVisible(R.id.tv_pai,checkResult == 1 ? false : true);
    }
}
