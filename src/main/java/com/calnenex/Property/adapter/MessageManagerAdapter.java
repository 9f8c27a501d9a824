/*
 * Binds message rows with the title, a running row number, the state text and the creation time.
 */
package com.calnenex.Property.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.MessageManagerEntiy;

import java.util.List;

public class MessageManagerAdapter extends BaseQuickAdapter<MessageManagerEntiy.ListBean, MyViewHolder> {

    public MessageManagerAdapter(int layoutResId, @Nullable List<MessageManagerEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, MessageManagerEntiy.ListBean item) {
        helper.setText(R.id.tv_desc, item.getTitle());
        // The row number is the layout position plus one, so the first row shows "1". It follows
        // the position on screen, not any id in the item.
        helper.setText(R.id.tv_no, (helper.getLayoutPosition() + 1) + "");
        helper.setText(R.id.tv_state, item.getStates());
        helper.setText(R.id.tv_time, item.getCreateTimes());
    }
}
