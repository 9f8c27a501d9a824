/*
 * Callbacks reporting a download's start, integer progress, failure message and completion.
 */
package com.calnenex.Property.http.listener;

public interface RetrofitDownloadListener {
    void onProgress(int progress);
    void onFail(String error);
    void onFinishDownload();
    void onStartDownload();
}
