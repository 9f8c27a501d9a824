/*
 * Binds news rows with the title, the content rendered from HTML, the creation time, the author
 * name and the state. It then styles the state text and the send button by whether the numeric
 * state is 2.
 */
package com.calnenex.Property.adapter;

import android.text.Html;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.MessageManagerEntiy;

import java.util.List;

public class NewManagerAdapter extends BaseQuickAdapter<MessageManagerEntiy.ListBean, MyViewHolder> {

    public NewManagerAdapter(int layoutResId, @Nullable List<MessageManagerEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, MessageManagerEntiy.ListBean item) {
        helper.setText(R.id.tv_new_title, item.getTitle());
        // The content is parsed as HTML, so its tags render as formatting rather than appearing as
        // raw markup.
        helper.setText(R.id.tv_new_content, Html.fromHtml(item.getContent()));
        helper.setText(R.id.tv_name_time, item.getCreateTimes());
        helper.setText(R.id.tv_new_number, item.getCreateUserName());
        helper.setText(R.id.tv_state, item.getStates());
        // State 2 gets the green state colour, the grey button background and its own button
        // label. Every other state gets grey state text, the blue button background and the 发布
        // label.
        if (item.getState() == 2) {
            helper.setText(R.id.tv_send, "下布");
            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.green_61EC8F));
            helper.setBackgroundResource(R.id.tv_send, R.drawable.bg_radius_2_grayf1f2f4_no);
        } else {
            helper.setText(R.id.tv_send, "发布");
            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.gray_999999));
            helper.setBackgroundResource(R.id.tv_send, R.drawable.bg_radius_2_no_blue238f9);
        }
    }
}
