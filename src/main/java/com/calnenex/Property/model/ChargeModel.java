/*
 * Fetches the Xiaoqus list for a UmsUserId through ChargeContract.Model, with the same request
 * chain as BacklogManagerModel and ClearManagerModel.
 */
package com.calnenex.Property.model;

import android.app.Activity;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.ChargeContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class ChargeModel implements ChargeContract.Model {

    /**
     * Only UmsUserId reaches GetXiaoqus; the returned observer is the one passed in.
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
