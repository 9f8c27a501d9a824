/*
 * Fills a safety event row with type, name, responsible person, time and address, and content,
 * taking each value straight from the item.
 */
package com.calnenex.Property.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.SafeEventEntiy;

import java.util.List;

public class SafeEventAdapter extends BaseQuickAdapter<SafeEventEntiy.ListBean, MyViewHolder> {

    public SafeEventAdapter(int layoutResId, @Nullable List<SafeEventEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, SafeEventEntiy.ListBean item) {
        helper.setText(R.id.tv_type_name,item.getTypeName());
        helper.setText(R.id.tv_event_name,item.getEventName());
        helper.setText(R.id.tv_zr,"责任人： "+item.getDutyUser());
        // Time and address share one label, separated by two spaces; string concatenation shows a
        // null part as the word null.
        helper.setText(R.id.tv_time,item.getEventTime()+"  "+item.getEventAddress());
        helper.setText(R.id.tv_content,item.getContent());
    }
}
