/*
 * Performs the gateway list request through the Retrofit ApiService and subscribes the caller's
 * observer to it.
 */
package com.calnenex.Property.iu.activity.TTLock.gateway;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class GateWayManagerModel implements GateWayManagerContract.Model {
    @Override
    public BaseObserver GetGatewayList(String xqId, int pageIndex, int pageSize, String token, BaseObserver observer) {
        // subscribeWith returns the observer it was given, so the presenter gets back the same
        // object it passed in and can register it.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetGatewayList(xqId,pageIndex,pageSize,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }
}
