/*
 * Supplies ViewPager pages for a list of picture URLs. Each page is inflated and filled by Glide
 * only when the pager asks for that position, added to the pager's container, and removed again
 * when the pager drops it. The inflated page view itself is the key object the pager tracks.
 */
package com.calnenex.Property.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.photoview.PhotoView;
import com.calnenex.Property.R;
import com.calnenex.Property.api.UriConstant;

import java.util.List;

/**
 * Pages of the picture preview: one zoomable PhotoView per picture URL. URLs starting with "http"
 * are loaded as they are, anything else as a path under UriConstant.PHOTOURL (as the single-picture
 * mode of PhotoViewActivity does).
 */
public class PhotoViewAdapter extends PagerAdapter {
    private final List<String> mList;
    private final Context mContext;

    public PhotoViewAdapter(List<String> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view as its key, so a view matches its key only by
        // identity.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_photo_view, container, false);
        PhotoView img = view.findViewById(R.id.img);
        img.setZoomable(true);
        String url = mList.get(position);
        // A null URL is handed to Glide unchanged. Only non-null relative paths get the prefix, so
        // "img/a.jpg" becomes PHOTOURL + "img/a.jpg".
        if (url != null && !url.startsWith("http")) {
            url = UriConstant.PHOTOURL + url;
        }
        Glide.with(mContext).asBitmap().load(url).into(img);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
