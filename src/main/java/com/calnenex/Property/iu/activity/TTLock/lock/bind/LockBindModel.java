/*
 * Sends the three lock-binding requests through the shared Retrofit service. Each method builds
 * ApiService, applies RxUtils' scheduler and result transformers, subscribes the given observer
 * and returns it so the caller can keep the subscription.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.bind;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

public class LockBindModel implements LockBindContract.Model {

    public LockBindModel() {

    }

    @Override
    public BaseObserver GetSearchRoomDatas(String key, String token, BaseObserver baseObserver) {
        // The community id is added from stored preferences rather than passed in by the caller.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetSearchRoomDatas(SharedPreferencesUtil.getInstance().getXiaoQuId(),key,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(baseObserver);
    }

    @Override
    public BaseObserver lockInitialize(int XiaoquId, String PropertyId, String lockData, String lockAlias, int nbInitSuccess, String token, BaseObserver baseObserver) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .Initialize(XiaoquId,PropertyId,lockData,lockAlias,nbInitSuccess,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(baseObserver);
    }

    @Override
    public BaseObserver ReLockNameTT(String id, String PropertyId, String token, BaseObserver baseObserver) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .ReLockNameTT(id,PropertyId,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(baseObserver);
    }
}
