/*
 * Lists visitor entries with the visitor name, mobile number, reason, time span and owner; the
 * last three get fixed label text in front.
 */
package com.calnenex.Property.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.VisitorIntoEntiy;

import java.util.List;

public class VisitorIntoManagerAdapter extends BaseQuickAdapter<VisitorIntoEntiy.ListBean, MyViewHolder> {

    public VisitorIntoManagerAdapter(int layoutResId, List<VisitorIntoEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, VisitorIntoEntiy.ListBean item) {
        helper.setText(R.id.tv_name, item.getVisitor());
        helper.setText(R.id.tv_mobile, item.getMobile());
        helper.setText(R.id.tv_new_content, "事由：" + item.getContent());
        // Visit time and leave time are joined into one span with 至 between them, so a single view
        // shows the start and then the end.
        helper.setText(R.id.tv_time, "时间：" + item.getVisitorTime() + "至" + item.getLeaveTime());
        helper.setText(R.id.tv_owner, "业主：" + item.getOwnerName());
    }
}
