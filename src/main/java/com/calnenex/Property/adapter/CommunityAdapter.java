/*
 * Binds news-style MessageManagerEntiy.ListBean items. convert fills the title, summary and
 * creation time, then loads the title picture into the row's image view through ImageLoaderUtil,
 * using the adapter's context.
 */
package com.calnenex.Property.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.api.UriConstant;
import com.calnenex.Property.model.bean.MessageManagerEntiy;
import com.calnenex.common.utils.ImageLoaderUtil;

import java.util.List;

public class CommunityAdapter extends BaseQuickAdapter<MessageManagerEntiy.ListBean,MyViewHolder> {
    public CommunityAdapter(int layoutResId, List<MessageManagerEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, MessageManagerEntiy.ListBean item) {
        helper.setText(R.id.tv_new_title,item.getTitle());
        // TextUtils.isEmpty is true for both a null and a zero-length summary, so either one shows
        // as blank text.
        helper.setText(R.id.tv_new_content,TextUtils.isEmpty(item.getSummary()) ? "" : item.getSummary());
        helper.setText(R.id.tv_name_time,item.getCreateTimes());
        ImageView imageView = helper.getView(R.id.img);
        // The picture address is the PHOTOURL prefix directly followed by the item's title-picture
        // path, with no separator added here.
        ImageLoaderUtil.getInstance().loadImage(getContext(), UriConstant.PHOTOURL + item.getTitlePic(),imageView);
    }
}
