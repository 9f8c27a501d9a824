/*
 * A paged request is forwarded to ApiService through RxUtils.rxSchedulerHelper() and then
 * RxUtils.handleResult(). The caller's BaseObserver is subscribed and returned.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.NightRoadAddressContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class NightRoadAddressModel implements NightRoadAddressContract.Model {
    /**
     * 获取巡逻点
     * @param xiaoquId
     * @param pageindex
     * @param pagesize
     * @param token
     * @param superserver
     * @return
     */
    @Override
    public BaseObserver GetSelectPoints(int xiaoquId, int pageindex, int pagesize, String token, BaseObserver superserver) {
        // This calls ApiService.GetPoints, not GetSelectPoints. For example, pageindex 2 and
        // pagesize 20 are sent as exactly those ints, with no base-zero or base-one adjustment
        // made here.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetPoints(xiaoquId,pageindex,pagesize,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(superserver);

    }
}
