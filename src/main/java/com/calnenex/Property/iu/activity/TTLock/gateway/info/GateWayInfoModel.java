/*
 * Turns the delete and rename calls into requests on ApiService, built through
 * RetrofitServiceManager. Each stream gets the scheduler and result-handling transformers from
 * RxUtils before the caller's observer is subscribed, and that same observer is returned so the
 * presenter can register it with addSubscribe.
 */
package com.calnenex.Property.iu.activity.TTLock.gateway.info;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class GateWayInfoModel implements GateWayInfoContract.Model {


    @Override
    public BaseObserver DeleteGatewayTT(String id, String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class).DeleteGatewayTT(id, token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver SaveReGatewayNameTT(String xiaoquId, String id, String gatewayId, String gatewayName, String token, BaseObserver observer) {
        // Arguments are forwarded in the same order the contract declares them.
        return RetrofitServiceManager.getInstance().creat(ApiService.class).SaveReGatewayNameTT(xiaoquId, id, gatewayId, gatewayName, token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }
}
