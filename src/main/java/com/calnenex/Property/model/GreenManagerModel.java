/*
 * Requests the xiaoqu list for a key through GetXiaoqus and returns the caller's observer after
 * subscribing it to the transformed request; no state is held.
 */
package com.calnenex.Property.model;

import android.app.Activity;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.GreenManagerContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class GreenManagerModel implements GreenManagerContract.Model {
    @Override
    public BaseObserver GetXiaoqus(Activity activity, String key, BaseObserver Observer) {
        // The scheduler transformer is composed before handleResult, the order used throughout
        // these models.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetXiaoqus(key)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }
}
