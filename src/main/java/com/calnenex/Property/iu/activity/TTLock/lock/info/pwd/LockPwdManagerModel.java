/*
 * Issues the three password-screen requests through the Retrofit ApiService built by
 * RetrofitServiceManager. Each call applies the shared scheduler transformer and then the
 * result-handling transformer, subscribes the observer the caller supplies, and returns that same
 * observer so the presenter can register it. Each method does no work of its own beyond building
 * the request and subscribing.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.pwd;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class LockPwdManagerModel implements LockPwdManagerContract.Model {
    @Override
    public BaseObserver GetPasswordListTT(String enterpriseId, String lockId, String searchStr, int type, int pageSize, String token, BaseObserver observer) {
        // The caller's arguments are passed through in the same order to the ApiService method of
        // the same name.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetPasswordListTT(enterpriseId, lockId, searchStr, type, pageSize, token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver UpdateLockDataTT(String lockId, String lockData, String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .UpdateLockDataTT(lockId, lockData, token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver ClearPasswordTT(String lockId, String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .ClearPasswordTT(lockId, token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }
}
