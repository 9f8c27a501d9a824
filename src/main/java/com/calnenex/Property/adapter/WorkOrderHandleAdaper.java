/*
 * Binds each handling record of a work order to one row. Missing text fields show as empty text
 * after their labels. The number of photo slots shown follows how many image paths the record has.
 * setHandlePerson stores state shared by all rows, so it only affects rows bound after the call.
 */
package com.calnenex.Property.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.api.UriConstant;
import com.calnenex.Property.model.bean.PostWorkOrderHandleBean;
import com.calnenex.common.utils.ImageLoaderUtil;

import java.util.List;

/**
 * Adapter for the handling records of a work order: handler, time, handling state, content and
 * up to two photos. setHandlePerson gives the name shown for records without a creator name and
 * whether the delete button is offered (only to the assignee of an order in progress).
 */
public class WorkOrderHandleAdaper extends BaseQuickAdapter<PostWorkOrderHandleBean, MyViewHolder> {
    private String mHandlePerson = "";
    private boolean isShowDelete;

    public WorkOrderHandleAdaper(int layoutResId, @Nullable List<PostWorkOrderHandleBean> data) {
        super(layoutResId, data);
    }

    public void setHandlePerson(String handlePerson, boolean showDelete) {
        // A null name is stored as "" so that the label concatenation in convert never prints the
        // word "null".
        mHandlePerson = handlePerson == null ? "" : handlePerson;
        isShowDelete = showDelete;
    }

    @Override
    protected void convert(MyViewHolder helper, PostWorkOrderHandleBean item) {
        // A record whose creator name is null or empty shows the name last given to
        // setHandlePerson instead.
        String name = TextUtils.isEmpty(item.getCreateUserName()) ? mHandlePerson : item.getCreateUserName();
        helper.setText(R.id.tv_name, "处理人：" + name);
        helper.setText(R.id.tv_time, "处理时间：" + (item.getDoTime() == null ? "" : item.getDoTime()));
        helper.setText(R.id.tv_state, item.getDoingStates() == null ? "" : item.getDoingStates());
        helper.setText(R.id.tv_content, "处理内容：" + (item.getContent() == null ? "" : item.getContent()));
        helper.setVisible(R.id.tv_delete, isShowDelete);

        List<String> images = item.getImages();
        // At most two photos are shown. With three paths, count is 3: both slots are visible,
        // showing paths 0 and 1, and the third path is ignored.
        int count = images == null ? 0 : images.size();
        helper.setVisible(R.id.linear_pic, count > 0);
        helper.setVisible(R.id.img_pic1, count > 0);
        helper.setVisible(R.id.img_pic2, count > 1);
        if (count > 0) {
            loadImage(helper.getView(R.id.img_pic1), images.get(0));
        }
        if (count > 1) {
            loadImage(helper.getView(R.id.img_pic2), images.get(1));
        }
    }

    private void loadImage(ImageView imageView, String url) {
        // Same prefix rule as the picture preview: a null URL is passed on unchanged, and a
        // relative path is put under PHOTOURL.
        if (url != null && !url.startsWith("http")) {
            url = UriConstant.PHOTOURL + url;
        }
        ImageLoaderUtil.getInstance().loadImage(getContext(), url, imageView);
    }
}
