/*
 * Requests the locks of one gateway from ApiService, applies the scheduler and result-handling
 * transformers from RxUtils, subscribes the given observer and returns it so the presenter can
 * pass it to addSubscribe.
 */
package com.calnenex.Property.iu.activity.TTLock.gateway.info.lock;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class GateWayLockListModel implements GateWayLockListContract.Model {


    @Override
    public BaseObserver GetLockListByGatewayTT(String id, String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class).GetLockListByGatewayTT(id, token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

}
