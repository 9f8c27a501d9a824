/*
 * Handles the pre-login and login requests: credential login, fetching the agreement text, and
 * fetching app pictures by type. Each method creates the ApiService proxy and subscribes the
 * caller's observer. Login differs from the other two in which RxUtils transformers it applies.
 */
package com.calnenex.Property.model;

import android.app.Activity;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.LoginContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class LoginModel implements LoginContract.Model {
    @Override
    public BaseObserver loginApp(Activity activity, String name, String pwd, BaseObserver observer) {
        // Only the scheduler transformer is applied here, with no RxUtils.handleResult step. The
        // observer therefore receives the login response exactly as the scheduler helper passes it
        // on, and must do its own result checks.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .Login(name, pwd)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver getAgreement(Activity activity, BaseObserver observer) {
        // No token is sent, so this call works before the user has logged in.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetAgreement()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver GetAppPics(Activity activity, int type, BaseObserver observer) {
        // The picture set is chosen only by the int type; no token or paging arguments are sent.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetAppPics(type)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }
}
