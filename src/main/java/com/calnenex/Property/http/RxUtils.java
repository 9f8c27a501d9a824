package com.calnenex.Property.http;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {

    /**
     * Runs the request on the io scheduler and delivers the answer on the main thread.
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerHelper() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unwraps the envelope: a success hands on its data (NotNullValuesException when it has none),
     * any other status becomes an ApiException with the server's code and message.
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> handleResult() {
        return upstream -> upstream.flatMap(response -> {
            if (response.isSuccess()) {
                return response.getData() != null ? Observable.just(response.getData())
                        : Observable.<T>error(new NotNullValuesException());
            }
            return Observable.<T>error(new ApiException(response.getStatus(), response.getMsg()));
        });
    }
}
