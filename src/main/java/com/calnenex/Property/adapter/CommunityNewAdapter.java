/*
 * Binds message items as a title, an HTML-formatted body and a creation time per row.
 */
package com.calnenex.Property.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.MessageManagerEntiy;

import java.util.List;

public class CommunityNewAdapter extends BaseQuickAdapter<MessageManagerEntiy.ListBean,MyViewHolder> {
    public CommunityNewAdapter(int layoutResId, List<MessageManagerEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, MessageManagerEntiy.ListBean item) {
        helper.setText(R.id.tv_new_title,item.getTitle());
        // Html.fromHtml parses the content's markup into styled text, so tags render as formatting
        // instead of appearing literally.
        helper.setText(R.id.tv_new_content, Html.fromHtml(item.getContent()));
        helper.setText(R.id.tv_name_time,item.getCreateTime());
    }
}
