/*
 * Runs the owner search through ApiService.GetSearchUserXiaoqu, applies the scheduler and result
 * transforms from RxUtils, and subscribes the caller's observer; subscribeWith returns that same
 * observer so the presenter can register it with addSubscribe.
 */
package com.calnenex.Property.iu.activity.TTLock.owner;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class OwnerSelectModel implements OwnerSelectContract.Model {
    @Override
    public BaseObserver GetSearchOwners(int xiaoquid, String Token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetSearchUserXiaoqu(xiaoquid, Token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }
}
