/*
 * Loads one equipment upkeep record by its String id and token, passing the response through
 * RxUtils.rxSchedulerHelper and RxUtils.handleResult into the returned observer.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.EquipmentMaintainDetailContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class EquipmentMaintainDetailModel implements EquipmentMaintainDetailContract.Model {

    @Override
    public BaseObserver GetEquipmentUpkeep(String mid, String token, BaseObserver observable) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetEquipmentUpkeep(mid, token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observable);
    }
}
