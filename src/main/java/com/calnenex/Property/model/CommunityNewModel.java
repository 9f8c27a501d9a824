/*
 * Loads pages of notices for a xiaoqu and the xiaoqu list for a token. Both calls use the
 * ApiService proxy from the RetrofitServiceManager singleton, apply RxUtils.rxSchedulerHelper and
 * then RxUtils.handleResult, and subscribe and return the caller's BaseObserver.
 */
package com.calnenex.Property.model;

import android.app.Activity;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.CommunityNewContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class CommunityNewModel implements CommunityNewContract.Model {

    @Override
    public BaseObserver GetNotices(int xiaoquId, int pageIndex, int pageSize, String token, BaseObserver observable) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetNotices(xiaoquId, pageIndex, pageSize, token)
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
