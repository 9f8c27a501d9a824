/*
 * Makes the server calls for the lock info screen with Retrofit and RxJava. Each method gets the
 * ApiService from RetrofitServiceManager and calls the endpoint with the same name. It then
 * applies the scheduler transformer and the result transformer from RxUtils, in that order, and
 * subscribes the caller's observer. subscribeWith returns that same observer, so the caller gets
 * back the object it passed in.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class TTLockInfoModel implements TTLockInfoContract.Model {

    @Override
    public BaseObserver GetLockInfoTT(String id, String token, BaseObserver observer) {
        // The scheduler helper is applied before handleResult, and every method below uses this
        // same order.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class).GetLockInfoTT(id,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver GetLockKeyTT(String id, String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class).GetLockKeyTT(id,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver OpenLockTT(String id, String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class).OpenLockTT(id,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver CloseLockTT(String id, String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class).CloseLockTT(id,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver GetQueryOpenStateTT(String id, String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class).GetQueryOpenStateTT(id,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    /**
     * Unlike the other calls, it also sends the caller's recordType between the id and the token.
     */
    @Override
    public BaseObserver SynRecord(String id, int recordType, String token,BaseObserver observer) {
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class).SynRecord(id,recordType,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }
}
