/*
 * Fetches the Xiaoqus list for a UmsUserId through ClearManagerContract.Model, using the same
 * request chain as ChargeModel and ClearCheckModel.
 */
package com.calnenex.Property.model;

import android.app.Activity;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.ClearManagerContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class ClearManagerModel implements ClearManagerContract.Model {
    /**
     * Only UmsUserId goes to GetXiaoqus; subscribeWith returns the caller's observer.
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
