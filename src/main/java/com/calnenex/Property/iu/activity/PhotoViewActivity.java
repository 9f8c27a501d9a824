/*
 * Shows either one image or a swipeable set, chosen by the launching Intent, and can hand a chosen
 * image back as a delete request. A non-empty "url" extra selects the single PhotoView, which
 * Glide loads and which is made zoomable; otherwise the "imgs" list feeds a ViewPager through
 * PhotoViewAdapter. When the "del" extra is true, the right-hand title button asks for
 * confirmation, then finishes with RESULT_OK and the image's path in "url", so the caller decides
 * what to remove.
 */
package com.calnenex.Property.iu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.photoview.PhotoViewAttacher;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.PhotoViewAdapter;
import com.calnenex.Property.api.UriConstant;
import com.calnenex.Property.contract.CommonContract;
import com.calnenex.Property.presenter.CommonPresenter;
import com.calnenex.common.widget.IOSAlertDialog;

import java.util.ArrayList;

public class PhotoViewActivity extends XBaseActivity<CommonPresenter> implements CommonContract.View {
    @BindView(R.id.img)
    PhotoView img;
    @BindView(R.id.vp)
    ViewPager vp;
    private PhotoViewAdapter photoViewAdapter;
    private String mImageUrl;
    /**
     * True when the pager is in use; the delete handler reads it to decide whether the returned
     * path comes from mList or mImageUrl.
     */
    private boolean isMultiple;
    private ArrayList<String> mList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_photo_view;
    }

    @Override
    protected void setTitle(String title) {
        super.setTitle("图片预览");
    }

    @Override
    protected void onInit() {
        super.onInit();
        mList = new ArrayList<>();
        // The delete listener is attached before mImageUrl and mList are filled. This works
        // because the listener only reads them when clicked, after onInit has finished.
        boolean delete = getIntent().getBooleanExtra("del", false);

        if (delete) {
            tvRight.setText("删除");
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new IOSAlertDialog(aty).builder().setTitle("温馨提示").setMsg("确认删除该照片？").setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                             // In pager mode the path returned is the page on screen, e.g. the
                             // third of three pages gives mList.get(2). With no pages loaded it
                             // falls back to mImageUrl.
                             if (isMultiple && mList.size() > 0) {
                                intent.putExtra("url", mList.get(vp.getCurrentItem()));
                            } else {
                                intent.putExtra("url", mImageUrl);
                            }
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                }
            });
        }
        mImageUrl = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(mImageUrl)) {
            isMultiple = true;
            img.setVisibility(View.GONE);
            vp.setVisibility(View.VISIBLE);
            ArrayList<String> imgs = getIntent().getStringArrayListExtra("imgs");
            // A null or empty list leaves the pager without an adapter, so nothing is shown.
            if (imgs != null && imgs.size() > 0) {
                mList.addAll(imgs);
                photoViewAdapter = new PhotoViewAdapter(mList, aty);
                vp.setAdapter(photoViewAdapter);

            }
        } else {
            isMultiple = false;
            img.setVisibility(View.VISIBLE);
            vp.setVisibility(View.GONE);
            // Full URLs, http as well as https since both begin with "http", load as given.
            // Anything else is taken as a server path and prefixed with UriConstant.PHOTOURL.
            if (mImageUrl.startsWith("http")) {
                Glide.with(aty).asBitmap().load(mImageUrl).into(img);
            } else {
                Glide.with(aty).asBitmap().load(UriConstant.PHOTOURL + mImageUrl).into(img);

            }


            PhotoViewAttacher mAttacher = new PhotoViewAttacher(img);
            mAttacher.setZoomable(true);
            mAttacher.update();
        }
    }

}
