/*
 * One request is forwarded to ApiService through RxUtils.rxSchedulerHelper() and then
 * RxUtils.handleResult(). The caller's BaseObserver is subscribed and returned.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.NightRoadDetailContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class NightRoadDetailModel implements NightRoadDetailContract.Model {

    /**
     * 获取详情
     *
     * @param iD
     * @param string
     * @param superserver
     * @return
     */
    @Override
    public BaseObserver GetPatrolRoute(String iD, String string, BaseObserver superserver) {
        // Both string arguments go to ApiService.GetPatrolRoute in the order given. The return
        // value is superserver itself.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetPatrolRoute(iD,string)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(superserver);
    }
}
