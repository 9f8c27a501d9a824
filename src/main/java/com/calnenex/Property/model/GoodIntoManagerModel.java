/*
 * Backs the article-registration manager contract with two requests: the xiaoqu list for a key,
 * and a filtered list of registrations built from a caller's map. Both follow the shared pattern.
 * They create the service, compose the scheduler transformer and then the result transformer, and
 * return the subscribed observer.
 */
package com.calnenex.Property.model;

import android.app.Activity;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.GoodIntoManagerContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class GoodIntoManagerModel implements GoodIntoManagerContract.Model {
    @Override
    public BaseObserver GetXiaoqus(Activity activity, String key, BaseObserver Observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetXiaoqus(key)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }

    @Override
    public BaseObserver GetArticleRegistrations(Map<String, String> map, BaseObserver Observer) {
        // Any filter fields live in the map and are forwarded unchanged to
        // GetArticleRegistrations.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetArticleRegistrations(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }
}
