/*
 * Serves a message detail screen with three requests keyed by the same nid and token: loading the
 * item, calling Line, and calling Off. Each creates the ApiService proxy and applies
 * RxUtils.rxSchedulerHelper, then RxUtils.handleResult, before subscribing the caller's observer.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.MessageDetailContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class MessageDetailModel implements MessageDetailContract.Model {
    @Override
    public BaseObserver GetInfo(int nid, String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetInfo(nid,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver Line(int nid, String token, BaseObserver observer) {
        // Line and Off have the same signature and chain and differ only in the endpoint they
        // call.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .Line(nid,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver Off(int nid, String token, BaseObserver observer) {
        // This call is independent of Line; nothing here stops both from being in flight at the
        // same time.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .Off(nid,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }
}
