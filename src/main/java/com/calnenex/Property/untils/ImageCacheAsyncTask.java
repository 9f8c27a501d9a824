/*
 * Downloads one image through Glide on a background thread and records where it was saved.
 * doInBackground blocks on Glide until the original-size file is in its cache. onPostExecute then
 * runs on the main thread and stores the local path and source URL in SharedPreferencesUtil.
 */
package com.calnenex.Property.untils;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.calnenex.Property.model.bean.ImageEntiy;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.io.File;

/**
 * 图片下载
 */
public class ImageCacheAsyncTask extends AsyncTask<ImageEntiy, Void, File> {
    private Context context;
    /**
     * Carries the source URL from doInBackground to onPostExecute, where it is saved as the
     * welcome name.
     */
    private String url;

    public ImageCacheAsyncTask(Context context) {
        this.context = context;
    }

    @Override
    protected File doInBackground(ImageEntiy... imageEntiys) {
        // Only the first entity is used, so execute must be given at least one.
        ImageEntiy entiy = imageEntiys[0];
        File file =null;
        url = entiy.getFilePath();
        try {
            if (!TextUtils.isEmpty(url)) {
                file = Glide.with(context)
                        .load(entiy.getFilePath())
                        .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .get();
            }
        } catch (Exception ex) {
        }
        return file;
    }

    @Override
    protected void onPostExecute(File file) {
        // A null result, from an empty URL or a swallowed download error, leaves both stored
        // values untouched.
        if(file==null) return;
            SharedPreferencesUtil.getInstance().setWelcomeUrl(file.getPath());
            SharedPreferencesUtil.getInstance().setWelcomeName(url);
    }
}
