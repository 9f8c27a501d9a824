/*
 * Feeds a banner with images. onCreateHolder builds a plain ImageView that fills its parent.
 * onBindView then loads each ImageEntiy's file path into that view with Glide, using the context
 * passed to the constructor.
 */
package com.calnenex.Property.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.calnenex.Property.model.bean.ImageEntiy;

import java.util.List;

public class GuildBannerAdapter extends BannerAdapter<ImageEntiy, GuildBannerAdapter.BannerViewHolder> {

    private Context context;

    public GuildBannerAdapter(Context context, List<ImageEntiy> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        ImageView im = new ImageView(parent.getContext());
        im.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image to the view's bounds without keeping its aspect ratio.
        im.setScaleType(ImageView.ScaleType.FIT_XY);


        return new BannerViewHolder(im);
    }

    @Override
    public void onBindView(BannerViewHolder holder, ImageEntiy data, int position, int size) {

        // This cast holds because onCreateHolder only creates ImageView item views and the
        // BannerViewHolder constructor only accepts an ImageView.
        ImageView im = (ImageView) holder.itemView;
        Glide.with(context).load(data.getFilePath()).into(im);

    }

    /**
     * Keeps no view references of its own, because the item view is itself the image.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {

        public BannerViewHolder(@NonNull ImageView itemView) {
            super(itemView);

        }
    }
}
