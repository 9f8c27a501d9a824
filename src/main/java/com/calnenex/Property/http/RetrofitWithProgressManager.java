/*
 * downFile fires the start callback at once, then requests the URL. On an IO thread it streams the
 * body into the file, reporting progress as it writes. It ends with the finish or the fail
 * callback. The returned Disposable lets the caller cancel the download.
 */
package com.calnenex.Property.http;

import android.content.Context;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.http.listener.RetrofitDownloadListener;
import com.calnenex.common.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * Downloads a file into FileUtils.getRootPath and reports its progress (0-100) to the listener,
 * from the download thread.
 */
public class RetrofitWithProgressManager {
    private final RetrofitDownloadListener listener;

    public RetrofitWithProgressManager(RetrofitDownloadListener listener) {
        this.listener = listener;
    }

    public Disposable downFile(Context context, String url, String fileName) {
        listener.onStartDownload();
        // A file already there under this name is overwritten from the start, because
        // FileOutputStream opens it without appending.
        File file = new File(FileUtils.getRootPath(context), fileName);
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .download(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(body -> {
                    // If writeFile throws, RxJava routes the error to the second consumer. onFail
                    // is called and onFinishDownload is skipped.
                    writeFile(body, file);
                    listener.onFinishDownload();
                }, throwable -> listener.onFail(throwable.getMessage()));
    }

    private void writeFile(ResponseBody body, File file) throws Exception {
        long total = body.contentLength();
        long done = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                // contentLength is -1 when the size is unknown, and then no progress is reported.
                // The long product avoids overflow: 4096 of 16384 bytes gives 25.
                if (total > 0) {
                    listener.onProgress((int) (done * 100 / total));
                }
            }
        }
    }
}
