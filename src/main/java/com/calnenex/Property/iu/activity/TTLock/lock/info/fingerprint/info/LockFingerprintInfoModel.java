/*
 * Builds the remark-save and fingerprint-delete requests from ApiService. Each is passed through
 * rxSchedulerHelper and handleResult and then subscribed with the caller's observer, which
 * subscribeWith hands back.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.fingerprint.info;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class LockFingerprintInfoModel implements LockFingerprintInfoContract.Model {
    @Override
    public BaseObserver SaveIdentityInfoReamrk(String Id, String EquipmentId, String remake, String Token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class).
                SaveIdentityInfoReamrk(Id, EquipmentId, remake, Token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver DeletePasswordTT(String Id, int deleteType, String Token, BaseObserver observer) {
        // The contract method DeletePasswordTT maps to the ApiService call DeleteFingerprintTT;
        // Id, deleteType and Token go through unchanged.
        return RetrofitServiceManager.getInstance().creat(ApiService.class).
                DeleteFingerprintTT(Id, deleteType, Token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }
}
