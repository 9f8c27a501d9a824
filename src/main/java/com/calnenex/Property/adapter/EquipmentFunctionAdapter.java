/*
 * Renders equipment repair records, one FunctionEntiy.ListBean per row, as labelled lines. The
 * lines cover equipment name, repair time, repair situation, fault detail, repairer, handling
 * result, labour hours and fee. Each value follows its Chinese label, and the hours line also adds
 * a 小时 (hours) suffix, so 3 hours reads 维修工时：3小时.
 */
package com.calnenex.Property.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.FunctionEntiy;

import java.util.List;

public class EquipmentFunctionAdapter extends BaseQuickAdapter<FunctionEntiy.ListBean, MyViewHolder> {
    public EquipmentFunctionAdapter(int layoutResId, List<FunctionEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, FunctionEntiy.ListBean item) {
        helper.setText(R.id.tv_name,"设备名称：" + item.getEquipmentName());
        helper.setText(R.id.tv_time,"维修时间：" + item.getMaintainDates());
        helper.setText(R.id.tv_content,"维修情况：" + item.getContent());
        helper.setText(R.id.tv_desc,"故障详情：" + item.getBreakDetail());
        helper.setText(R.id.tv_person,"维修人：" + item.getMaintainUser());
        helper.setText(R.id.tv_result,"处理结果：" + item.getHandleContent());
        helper.setText(R.id.tv_gs,"维修工时：" + item.getHours() + "小时");
        helper.setText(R.id.tv_feel,"费用：" + item.getFee());
    }
}
