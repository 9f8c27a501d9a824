/*
 * Fetches equipment patrol notices filtered by a caller-built string map, passing the response
 * through RxUtils.rxSchedulerHelper and RxUtils.handleResult into the returned observer.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.EquipmentInspectFContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class EquipmentInspectFModel implements EquipmentInspectFContract.Model {

    @Override
    public BaseObserver GetEquipmentPatrolNotices(Map<String, String> map, BaseObserver observable) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetEquipmentPatrolNotices(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observable);
    }

}
