/*
 * Loads the xiaoqu list and a filtered list of security events. Each is one ApiService call
 * chained through the scheduler and result transformers and subscribed to the caller's observer.
 */
package com.calnenex.Property.model;

import android.app.Activity;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.SafeEventManagerContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class SafeEventManagerModel  implements SafeEventManagerContract.Model {
    @Override
    public BaseObserver GetXiaoqus(Activity activity,String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetXiaoqus(token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver GetSecurityEvents(Map<String, String> param, BaseObserver observer) {
        return  RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetSecurityEvents (param)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }
}
