/*
 * Provides ChargeAdvancesReceivedContract.Model with two requests: a record list filtered by a
 * caller-built map, and the collect types for a UmsUserId. Both use the shared chain of ApiService
 * from RetrofitServiceManager, RxUtils.rxSchedulerHelper, RxUtils.handleResult and subscribeWith,
 * which returns the observer passed in.
 */
package com.calnenex.Property.model;

import android.app.Activity;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.ChargeAdvancesReceivedContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class ChargeAdvancesReceivedModel implements ChargeAdvancesReceivedContract.Model {
    /**
     * The map entries become the GetRecords parameters exactly as the caller supplies them.
     */
    @Override
    public BaseObserver GetRecords(Activity activity, Map<String, String> map, BaseObserver baseObserver) {
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetRecords(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(baseObserver);
    }

    /**
     * Only UmsUserId is sent, to GetCollectTypes.
     */
    @Override
    public BaseObserver GetCollectTypes(String UmsUserId, BaseObserver baseObserver) {
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetCollectTypes(UmsUserId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(baseObserver);
    }
}
