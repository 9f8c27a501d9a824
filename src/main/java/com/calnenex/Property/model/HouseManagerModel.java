/*
 * Asks the ApiService endpoint GetXiaoqus for the xiaoqu list tied to a token. The reply passes
 * through RxUtils.rxSchedulerHelper and then RxUtils.handleResult, and is finally delivered to the
 * observer the caller supplied.
 */
package com.calnenex.Property.model;

import android.app.Activity;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.HouseManagerContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class HouseManagerModel implements HouseManagerContract.Model  {
    @Override
    public BaseObserver GetXiaoqus(Activity activity, String token, BaseObserver observer) {
        // Only the token goes into the request; the list it returns depends on that token alone.
        // The observer the caller passed in is returned as is.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetXiaoqus(token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }
}
