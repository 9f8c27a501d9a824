/*
 * Uploads an image as Base64 text and saves an equipment maintain record. Both requests use the
 * ApiService proxy from the RetrofitServiceManager singleton, pass through
 * RxUtils.rxSchedulerHelper and RxUtils.handleResult, and subscribe and return the caller's
 * BaseObserver.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.EquipmentFunctionAddContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;
import com.calnenex.Property.model.bean.PostEquimentMaintainBean;

public class EquipmentFunctionAddModel implements EquipmentFunctionAddContract.Model {

    @Override
    public BaseObserver SaveImageBase64(String FileName, String Base64, BaseObserver observable) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .SaveImageBase64New(FileName, Base64)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observable);
    }

    @Override
    public BaseObserver SaveEquipmentMaintain(PostEquimentMaintainBean map, BaseObserver observable) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .SaveEquipmentMaintain(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observable);
    }
}
