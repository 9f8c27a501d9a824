/*
 * Fetches the Xiaoqus list for a UmsUserId through BacklogManagerContract.Model, using the same
 * RetrofitServiceManager, RxUtils and subscribeWith chain as the other models.
 */
package com.calnenex.Property.model;

import android.app.Activity;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.BacklogManagerContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class BacklogManagerModel implements BacklogManagerContract.Model {
    /**
     * Only UmsUserId goes into the request, and the return value is the observer that was passed
     * in.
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
