/*
 * A single request is forwarded to ApiService. It is run through RxUtils.rxSchedulerHelper() and
 * RxUtils.handleResult(), and the caller's BaseObserver is subscribed and returned.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.NightPlanContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class NightPlanModel implements NightPlanContract.Model {
    /**
     * 获取小区
     * @param token
     * @param superserver
     * @return
     */
    @Override
    public BaseObserver GetXiaoqus(String token, BaseObserver superserver) {
        // subscribeWith hands back its argument, so the returned observer is superserver itself.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetXiaoqus(token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(superserver);
    }
}
