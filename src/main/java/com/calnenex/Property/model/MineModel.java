/*
 * Serves an account screen: it loads the user's info, logs out, and fetches the agreement text and
 * a copy text selected by a code. Each method builds an ApiService call with
 * RxUtils.rxSchedulerHelper followed by RxUtils.handleResult and returns the observer it
 * subscribed. The token-based calls need a token from the caller, while the two text lookups need
 * none.
 */
package com.calnenex.Property.model;

import android.app.Activity;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.MineContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class MineModel implements MineContract.Model {
    @Override
    public BaseObserver GetUserInfo(String token, BaseObserver observer) {
        // User info is selected only by the token.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetUserInfo(token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver LogOut(String token, BaseObserver observer) {
        // LogOut sends the token, and this method keeps no local session state, so any local
        // cleanup is left to the caller.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .LogOut(token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver getAgreement(Activity activity, BaseObserver observer) {
        // This is the same agreement request as LoginModel.getAgreement, with both the
        // transformers applied.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetAgreement()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver getAbout(Activity activity, String code, BaseObserver observer) {
        // The about text comes from the GetSysCopyInfo endpoint, chosen by the code string.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetSysCopyInfo(code)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }
}
