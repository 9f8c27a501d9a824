/*
 * Feeds an equipment inspection list: patrols filtered by a string map, plus the xiaoqu list and
 * equipment types used for filtering. Each method builds the ApiService proxy from the
 * RetrofitServiceManager singleton, applies RxUtils.rxSchedulerHelper and then
 * RxUtils.handleResult, and subscribes and returns the caller's BaseObserver. The requests share
 * no state.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.EquipmentInspectContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class EquipmentInspectModel implements EquipmentInspectContract.Model {

    @Override
    public BaseObserver GetEquipmentPatrols(Map<String, String> map, BaseObserver observable) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetEquipmentPatrols(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observable);
    }

    @Override
    public BaseObserver GetXiaoqus(String token, BaseObserver observable) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetXiaoqus(token)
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
