/*
 * Sends the delete-lock request to the server through ApiService, adds the shared scheduler and
 * result-handling transformers, and subscribes the given observer. It then returns that observer
 * to the caller.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.set;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class LockSetModel implements LockSetContract.Model {

    @Override
    public BaseObserver DeleteLockTT(String keyId, String token, BaseObserver o) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class).DeleteLockTT(keyId,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(o);
    }
}
