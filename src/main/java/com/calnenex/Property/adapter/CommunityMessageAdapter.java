/*
 * Shows each MessageManagerEntiy.ListBean only by its title, written into tv_desc whenever
 * BaseQuickAdapter binds the row.
 */
package com.calnenex.Property.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.MessageManagerEntiy;

import java.util.List;

public class CommunityMessageAdapter extends BaseQuickAdapter<MessageManagerEntiy.ListBean , MyViewHolder> {
    public CommunityMessageAdapter(int layoutResId, List<MessageManagerEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, MessageManagerEntiy.ListBean item) {
        helper.setText(R.id.tv_desc, item.getTitle());
    }
}
