/*
 * Sends a caller-built query map to the ApiService GetEquipments endpoint and hands the outcome to
 * the given observer; the class keeps no fields, so calls are independent.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.EquipmentSelectContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class EquipmentSelectModel implements EquipmentSelectContract.Model {
    @Override
    public BaseObserver GetEquipments(Map<String, String> map, BaseObserver Observer) {
        // The map is passed unchanged, the scheduler transformer is composed before handleResult,
        // and subscribeWith returns the same observer it was given.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetEquipments(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }

}
