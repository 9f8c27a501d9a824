/*
 * Issues the three lock HTTP calls through an ApiService built by RetrofitServiceManager. Each
 * call is passed through RxUtils.rxSchedulerHelper and then RxUtils.handleResult before the
 * caller's observer subscribes. subscribeWith returns that same observer, which is what each
 * method hands back.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.fingerprint;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class LockFingerprintManagerModel implements LockFingerprintManagerContract.Model {
    @Override
    public BaseObserver GetPasswordListTT(String XQGUID, String LockGUID, String key, int page, int limit, String token, BaseObserver observer) {
        // Despite its name, this calls the GetFigerListTT endpoint, so it fetches the fingerprint
        // list.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetFigerListTT(XQGUID, LockGUID, key, page, limit, token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver UpdateLockDataTT(String GUID, String LockData, String token, BaseObserver observer) {
        // Sends the new lock data for the lock with this GUID.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .UpdateLockDataTT(GUID, LockData,  token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver ClearPasswordTT(String GUID, String token, BaseObserver observer){
        // Maps to ClearFingerprintTT, the server half of the reset started in the activity.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .ClearFingerprintTT(GUID, token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }
}
