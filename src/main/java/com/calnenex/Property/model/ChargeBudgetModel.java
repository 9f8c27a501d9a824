/*
 * Provides ChargeBudgetContract.Model with the trade records for a caller-built filter map and the
 * trade types for a UmsUserId. Each request is made through the ApiService from
 * RetrofitServiceManager, passed through RxUtils.rxSchedulerHelper and then RxUtils.handleResult,
 * and subscribed with the given observer.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.ChargeBudgetContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class ChargeBudgetModel implements ChargeBudgetContract.Model {
    /**
     * The map is forwarded to GetTradeRecords without changes, so the caller owns every parameter.
     */
    @Override
    public BaseObserver GetTradeRecords(Map<String, String> map, BaseObserver baseObserver) {
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetTradeRecords(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(baseObserver);
    }

    @Override
    public BaseObserver GetTradeTypes(String UmsUserId, BaseObserver baseObserver) {
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetTradeTypes(UmsUserId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(baseObserver);
    }
}
