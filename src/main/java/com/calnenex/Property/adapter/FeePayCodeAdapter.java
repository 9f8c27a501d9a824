/*
 * Shows a list of images with one row per string item. convert finds the row's img_code view and
 * passes the string and the adapter's context to ImageLoaderUtil, which loads the image into that
 * view.
 */
package com.calnenex.Property.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.common.utils.ImageLoaderUtil;

import java.util.List;

public class FeePayCodeAdapter extends BaseQuickAdapter<String, MyViewHolder> {

    public FeePayCodeAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, String item) {

        ImageView imageView = helper.getView(R.id.img_code);
        ImageLoaderUtil.getInstance().loadImage(getContext(), item, imageView);
    }
}
