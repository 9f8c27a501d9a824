package com.calnenex.Property.iu.activity.TTLock;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

/**
 * Builds the two lock requests through the shared ApiService, applies the RxUtils scheduler and
 * result handling, and subscribes the caller's observer.
 */
public class LockManagerModel implements LockManagerContract.Model {

    @Override
    public BaseObserver GetPassword(String xqId, String token, BaseObserver observer) {
        // subscribeWith returns the same observer, which the presenter passes to addSubscribe.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetPassword(xqId, token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver GetLockList(String xqId, int pageIndex, int pageSize, String propertyName, String token, BaseObserver observer) {
        // The API call takes propertyName before pageIndex and pageSize, unlike this method's own
        // parameter order, so keep this mapping when changing either signature.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetLockList( xqId, propertyName,pageIndex,pageSize,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }
}
