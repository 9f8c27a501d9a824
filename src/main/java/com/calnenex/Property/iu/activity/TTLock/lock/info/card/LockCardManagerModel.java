/*
 * Sends the card list, lock-data update and card clear requests through the Retrofit ApiService.
 * Each method applies the same two RxUtils transformers, scheduling first and result handling
 * second. It then subscribes the given observer and returns it, so the presenter can register the
 * subscription. Results reach the caller only through that observer.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.card;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class LockCardManagerModel implements LockCardManagerContract.Model {

    @Override
    public BaseObserver GetPasswordListTT(String roomId, String lockId, String search, int pageIndex, int pageSize, String token, BaseObserver observer) {
        // The list is fetched from the GetCardListTT endpoint, with roomId as the first argument.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetCardListTT(roomId, lockId, search, pageIndex, pageSize, token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver UpdateLockDataTT(String lockId, String lockData, String token, BaseObserver observer) {
        // Sends the new lock data to the server. The presenter hands the reply string to the view
        // as the lock data.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .UpdateLockDataTT(lockId, lockData, token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver ClearPasswordTT(String lockId, String token, BaseObserver observer) {
        // This method sends its request to the ClearCardTT endpoint.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .ClearCardTT(lockId, token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }
}
