/*
 * Lists equipment upkeeps filtered by a caller-built string map, passing the response through
 * RxUtils.rxSchedulerHelper and RxUtils.handleResult into the returned observer.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.EquipmentMaintainFContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class EquipmentMaintainFModel implements EquipmentMaintainFContract.Model {

    @Override
    public BaseObserver GetEquipmentUpkeeps(Map<String, String> map, BaseObserver observable) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetEquipmentUpkeeps(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observable);
    }

}
