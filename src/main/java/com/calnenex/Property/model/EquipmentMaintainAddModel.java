/*
 * Supports adding an equipment upkeep record: reading keep levels, reading the customers of a
 * xiaoqu, uploading a Base64 image and saving the upkeep bean. Each method gets the ApiService
 * proxy from the RetrofitServiceManager singleton, passes the response through
 * RxUtils.rxSchedulerHelper and then RxUtils.handleResult, and subscribes and returns the caller's
 * BaseObserver. No state is held between calls, so any ordering, such as uploading images before
 * saving, is the caller's to enforce.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.EquipmentMaintainAddContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;
import com.calnenex.Property.model.bean.PostEquimentMaintainBean;

public class EquipmentMaintainAddModel implements EquipmentMaintainAddContract.Model {

    @Override
    public BaseObserver GetKeepLevels(String token, BaseObserver observable) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetKeepLevels(token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observable);
    }

    @Override
    public BaseObserver GetCustomers(int xiaoquId, String token, BaseObserver observable) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetCustomers(xiaoquId,token)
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

    @Override
    public BaseObserver SaveEquipmentUpkeep(PostEquimentMaintainBean postEquimentMaintainBean, BaseObserver observable) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .SaveEquipmentUpkeep(postEquimentMaintainBean)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observable);
    }


}
