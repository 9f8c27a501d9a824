/*
 * Sends both contract calls through the Retrofit ApiService. Each call runs through RxUtils'
 * scheduler and result-handling transformers, subscribes the caller's observer, and returns that
 * observer.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.card.add;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

public class LockCardAddModel implements LockCardAddContract.Model {

    @Override
    public BaseObserver GetSearchOwners(String property, String name, String token, BaseObserver observer) {
        // The community id comes from shared preferences rather than from the caller, and the
        // caller's property id is passed second.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetSearchUserXiaoqu(SharedPreferencesUtil.getInstance().getXiaoQuId(), property, name,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }



    @Override
    public BaseObserver FingerprintAddTT(String id, String OwnerId, int TimeType, String fingerprintNumber, String startTime, String endTime, String remark, String token, BaseObserver observer) {
        // Every argument goes unchanged to the CardAddTT endpoint, so the time texts and type
        // reach the server as the activity built them.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .CardAddTT(id,OwnerId,TimeType,fingerprintNumber,startTime,endTime,remark,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }
}
