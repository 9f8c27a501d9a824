/*
 * Each method creates ApiService through RetrofitServiceManager and calls the matching endpoint.
 * It then applies RxUtils.rxSchedulerHelper and RxUtils.handleResult in that order, and subscribes
 * the caller's observer. The observer is returned so the presenter can register it.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.record;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class LockThroughRecordModel implements LockThroughRecordContract.Model {
    @Override
    public BaseObserver GetRecordList(String xqId, String equId, int searchType, String searchContent, int pageIndex, int pageSize, String startTime, String endTime, String token, BaseObserver observer) {

        // The observer receives the result only after both transformers have been applied.
        return RetrofitServiceManager.getInstance().creat(ApiService.class).GetRecordList(xqId, equId, searchType, searchContent, pageIndex, pageSize, startTime, endTime, token).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver UpdateLockDataTT(String id, String lockData, String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class).UpdateLockDataTT(id, lockData, token).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver ClearPasswordTT(String id, String token, BaseObserver observer) {
        // This maps to the ApiService ClearFingerprintTT endpoint, which follows the fingerprint
        // clear the activity performs on the lock.
        return RetrofitServiceManager.getInstance().creat(ApiService.class).ClearFingerprintTT(id, token).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }
}
