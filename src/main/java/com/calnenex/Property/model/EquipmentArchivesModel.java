/*
 * Supplies equipment archive data: a filtered equipment list, the xiaoqu list and the equipment
 * types. Each method builds the ApiService proxy from the RetrofitServiceManager singleton,
 * applies RxUtils.rxSchedulerHelper and then RxUtils.handleResult, and subscribes and returns the
 * caller's BaseObserver. The three requests share no state and can run together.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.EquipmentArchivesContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class EquipmentArchivesModel implements EquipmentArchivesContract.Model {

    @Override
    public BaseObserver GetEquipments(Map<String, String> map, BaseObserver observable) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetEquipments(map)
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
