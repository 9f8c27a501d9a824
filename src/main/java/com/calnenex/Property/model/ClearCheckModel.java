/*
 * Fetches the Xiaoqus list for a UmsUserId through ClearCheckContract.Model, using the same
 * request chain as ChargeModel and ClearManagerModel.
 */
package com.calnenex.Property.model;

import android.app.Activity;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.ClearCheckContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class ClearCheckModel implements ClearCheckContract.Model {

    /**
     * Only UmsUserId reaches GetXiaoqus, and the method returns the observer it was given.
     */
    @Override
    public BaseObserver GetXiaoqus(Activity activity, String UmsUserId, BaseObserver baseObserver) {

        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetXiaoqus(UmsUserId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(baseObserver);
    }
}
