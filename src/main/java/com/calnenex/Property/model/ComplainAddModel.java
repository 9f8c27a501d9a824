/*
 * Loads the suggestion types for a token and submits a new suggestion built from a string map.
 * Each request goes through the ApiService proxy, RxUtils.rxSchedulerHelper and
 * RxUtils.handleResult, then reaches the caller's BaseObserver, which is returned.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.ComplainAddContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class ComplainAddModel implements ComplainAddContract.Model {

    @Override
    public BaseObserver GetSuggestTypes(String token, BaseObserver observable) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetSuggestTypes(token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observable);
    }

    @Override
    public BaseObserver SuggestSave(Map<String, String> map, BaseObserver observable) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .SuggestSave(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observable);
    }

}
