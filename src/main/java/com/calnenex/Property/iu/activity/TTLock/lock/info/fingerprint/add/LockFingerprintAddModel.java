/*
 * Builds the two network requests for adding a fingerprint, each through the same pipeline: the
 * ApiService call, then rxSchedulerHelper, then handleResult, then subscribeWith. subscribeWith
 * returns the observer that was passed in, so the caller gets back the same object it supplied.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.fingerprint.add;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

public class LockFingerprintAddModel implements LockFingerprintAddContract.Model {
    @Override
    public BaseObserver GetSearchOwners(String ProperTyId, String SearchName, String Token, BaseObserver observer) {
        // The stored XiaoQuId is read at call time and sent ahead of ProperTyId, so the caller
        // never supplies it.
        return RetrofitServiceManager.getInstance().creat(ApiService.class).GetSearchUserXiaoqu(
                SharedPreferencesUtil.getInstance().getXiaoQuId(), ProperTyId, SearchName, Token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver FingerprintAddTT(String Id, String EquipmentId, int TimeType, String Token
            , String startTime, String endTime, String remake, String token, BaseObserver observer) {
        // Arguments are forwarded unchanged and in their declared order.
        return RetrofitServiceManager.getInstance().creat(ApiService.class).FingerprintAddTT(
                Id, EquipmentId, TimeType, Token
                , startTime, endTime, remake, token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

}
