/*
 * Lists equipment maintains filtered by a string map and loads the equipment types for a token.
 * Each call goes through the shared ApiService proxy, RxUtils.rxSchedulerHelper and
 * RxUtils.handleResult, and subscribes and returns the caller's BaseObserver.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.EquipmentFunctionContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class EquipmentFunctionModel implements EquipmentFunctionContract.Model {

    @Override
    public BaseObserver GetEquipmentMaintains(Map<String, String> map, BaseObserver observable) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetEquipmentMaintains(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observable);
    }

    @Override
    public BaseObserver GetEquipmentTypes(String token, BaseObserver observable) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetEquipmentTypes(token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observable);
    }

}
