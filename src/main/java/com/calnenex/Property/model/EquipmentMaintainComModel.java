/*
 * Completes an equipment upkeep and uploads Base64 images for it. Both requests use the shared
 * ApiService proxy, pass through RxUtils.rxSchedulerHelper and RxUtils.handleResult, and subscribe
 * and return the caller's BaseObserver.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.EquipmentMaintainComContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;
import com.calnenex.Property.model.bean.PostEquimentMaintainBean;

public class EquipmentMaintainComModel implements EquipmentMaintainComContract.Model {

    @Override
    public BaseObserver FinishEquipmentUpkeep(PostEquimentMaintainBean map, BaseObserver observable) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .FinishEquipmentUpkeep(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observable);
    }

    @Override
    public BaseObserver SaveImageBase64(String FileName, String Base64, BaseObserver observable) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .SaveImageBase64New(FileName, Base64)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observable);
    }

}
