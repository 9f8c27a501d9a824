/*
 * Fetches three sets of data over separate Retrofit calls: the shown notices and shown
 * informations for a xiaoqu id, and the xiaoqu list for a token. Each method gets the ApiService
 * proxy from the RetrofitServiceManager singleton, passes the response through
 * RxUtils.rxSchedulerHelper and then RxUtils.handleResult, and subscribes the caller's
 * BaseObserver. The methods keep no state, so they can be called in any order.
 */
package com.calnenex.Property.model;

import android.app.Activity;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.CommunityFContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class CommunityFModel implements CommunityFContract.Model {

    @Override
    public BaseObserver GetShowNotices(int xiaoquId, String token, BaseObserver observable) {
        // subscribeWith hands back the observer it was given, so the caller gets back its own
        // BaseObserver.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetShowNotices(xiaoquId, token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observable);
    }

    @Override
    public BaseObserver GetShowInformations(int xiaoquId, String token, BaseObserver observable) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetShowInformations(xiaoquId, 1, 3, token)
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
