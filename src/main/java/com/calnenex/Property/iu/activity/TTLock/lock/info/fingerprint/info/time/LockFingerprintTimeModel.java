/*
 * Sends fingerprint and IC card period changes to the backend through the Retrofit ApiService.
 * Each method forwards its arguments unchanged and applies RxUtils' scheduler transformer, then
 * its result-handling transformer. It then subscribes the observer the presenter passes in.
 * Returning that same observer lets the presenter register it with addSubscribe, tying the request
 * to the presenter's subscriptions.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.fingerprint.info.time;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class LockFingerprintTimeModel implements LockFingerprintTimeContract.Model {

    @Override
    public BaseObserver FingerprintChangePeriodTT(String Id,int TimeType,String startDate,String endDate,int changeType, String token, BaseObserver observer) {

        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .FingerprintChangePeriodTT(Id,TimeType,startDate,endDate,changeType,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult()).subscribeWith(observer);
    }

    @Override
    public BaseObserver CardChangePeriodTT(String Id,int TimeType, String startDate,String endDate, int changeType, String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .CardChangePeriodTT(Id,TimeType,startDate,endDate,changeType,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult()).subscribeWith(observer);
    }

}
