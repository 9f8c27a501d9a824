/*
 * Sorts the picker's items into local images that can be compressed and items that are left alone,
 * sends the compressible ones to Luban as one batch, and writes each result onto the matching
 * LocalMedia by the index Luban reports. Two lists built together share positions, so a Luban
 * index maps straight to its LocalMedia. A one-element counter array, updated from the anonymous
 * listener, counts finished images so that the callback gets the whole original list, skipped
 * items included.
 */
package com.calnenex.Property.untils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * PictureSelector compress engine backed by Luban. Every picked local image is compressed (Luban
 * keeps images under 100 KB as they are); the result path is stored with setCompressPath and
 * setCompressed(true), which is what the screens test before uploading. An image that fails is
 * left uncompressed. The picker gets the list back once every image has finished.
 */
public class LubanEngine implements CompressEngine {

    @Override
    public void onStartCompress(Context context, ArrayList<LocalMedia> list, OnCallbackListener<ArrayList<LocalMedia>> call) {
        // A null or empty list goes straight back, so the picker is not left waiting for a
        // callback.
        if (list == null || list.isEmpty()) {
            if (call != null) {
                call.onCall(list);
            }
            return;
        }
        // Only local images go to Luban; sources[i] belongs to targets.get(i).
        final List<Object> sources = new ArrayList<>();
        final List<LocalMedia> targets = new ArrayList<>();
        for (LocalMedia media : list) {
            String path = media.getAvailablePath();
            // An item is skipped if it has no path, has a remote http path, or has a known
            // non-image MIME type. An item with no MIME type is still tried, while one marked
            // "video/mp4" is skipped.
            if (TextUtils.isEmpty(path) || PictureMimeType.isHasHttp(path)
                    || (!TextUtils.isEmpty(media.getMimeType()) && !PictureMimeType.isHasImage(media.getMimeType()))) {
                continue;
            }
            // Content paths go in as Uri objects and other paths as plain String paths, which is
            // why the list is typed Object.
            sources.add(PictureMimeType.isContent(path) ? Uri.parse(path) : path);
            targets.add(media);
        }
        // If nothing can be compressed, for example when every path is remote, the list goes back
        // unchanged and Luban is never started.
        if (sources.isEmpty()) {
            if (call != null) {
                call.onCall(list);
            }
            return;
        }
        // An array is used because the anonymous listener can only capture effectively final
        // locals; its single slot is the count that changes.
        final int[] finished = {0};
        Luban.with(context)
                .load(sources)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(int index, File compressFile) {
                        if (index >= 0 && index < targets.size()) {
                            LocalMedia media = targets.get(index);
                            // A missing output file is treated like a failure, so the upload uses
                            // the original image.
                            if (compressFile != null && compressFile.exists()) {
                                media.setCompressPath(compressFile.getAbsolutePath());
                                media.setCompressed(true);
                            } else {
                                media.setCompressPath(null);
                                media.setCompressed(false);
                            }
                        }
                        finishOne();
                    }

                    @Override
                    public void onError(int index, Throwable e) {
                        if (index >= 0 && index < targets.size()) {
                            LocalMedia media = targets.get(index);
                            media.setCompressPath(null);
                            media.setCompressed(false);
                        }
                        finishOne();
                    }

                    private void finishOne() {
                        finished[0]++;
                        // Successes and errors both count. With 3 sources, two successes and one
                        // error, the callback fires on the third report.
                        if (finished[0] == sources.size() && call != null) {
                            call.onCall(list);
                        }
                    }
                })
                .launch();
    }
}
