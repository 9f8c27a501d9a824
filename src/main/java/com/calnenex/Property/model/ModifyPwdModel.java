/*
 * Sends a password change request for the stored session to ApiService.ModifyPassword. The reply
 * passes through RxUtils.rxSchedulerHelper and then RxUtils.handleResult before reaching the
 * caller's observer.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.ModifyPwdContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

public class ModifyPwdModel implements ModifyPwdContract.Model {
    /**
     * The old, new and confirmation passwords are forwarded in that order without comparison. Any
     * check that the new password matches its confirmation is left to the endpoint or the caller.
     */
    @Override
    public BaseObserver ModifyPassword(String oldPwd, String newPwd, String confirmpwd, BaseObserver observer) {
        // The token is read from shared preferences at call time rather than passed in.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .ModifyPassword(oldPwd,newPwd,confirmpwd, SharedPreferencesUtil.getInstance().getToken())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }
}
