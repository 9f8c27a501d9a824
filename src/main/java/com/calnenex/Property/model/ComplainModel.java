/*
 * Lists suggestions filtered by a caller-built string map and loads the xiaoqu list for a token.
 * Both use the shared ApiService proxy, pass through RxUtils.rxSchedulerHelper and
 * RxUtils.handleResult, and subscribe and return the caller's BaseObserver.
 */
package com.calnenex.Property.model;

import android.app.Activity;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.ComplainContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class ComplainModel implements ComplainContract.Model {

    @Override
    public BaseObserver GetSuggests(Map<String, String> map, BaseObserver observable) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetSuggests(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observable);
    }

    @Override
    public BaseObserver GetXiaoqus(Activity activity, String token, BaseObserver observable) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetXiaoqus(token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observable);
    }

}
