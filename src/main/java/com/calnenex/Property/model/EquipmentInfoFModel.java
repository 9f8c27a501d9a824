/*
 * Loads one piece of equipment and its factor data by the same String id and token. Each request
 * uses the shared ApiService proxy, passes through RxUtils.rxSchedulerHelper and
 * RxUtils.handleResult, and subscribes and returns the caller's BaseObserver.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.EquipmentInfoFContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class EquipmentInfoFModel implements EquipmentInfoFContract.Model {

    @Override
    public BaseObserver GetEquipment(String id, String token, BaseObserver observable) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetEquipment(id, token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observable);
    }

    @Override
    public BaseObserver GetFactor(String id, String token, BaseObserver observable) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetFactor(id, token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observable);
    }

}
