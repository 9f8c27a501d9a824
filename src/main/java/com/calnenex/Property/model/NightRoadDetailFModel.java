/*
 * Two requests are forwarded to ApiService, each through RxUtils.rxSchedulerHelper() and then
 * RxUtils.handleResult(), with the caller's BaseObserver subscribed and returned. There is no
 * shared state between them.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.NightRoadDetailFContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class NightRoadDetailFModel implements NightRoadDetailFContract.Model {
    /**
     * 获取明细
     *
     * @param iD
     * @param string
     * @param superserver
     * @return
     */
    @Override
    public BaseObserver GetPatrolRoute(String iD, String string, BaseObserver superserver) {
        // Both strings are forwarded to ApiService.GetPatrolRoute in the order received, without
        // conversion. superserver receives the outcome.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetPatrolRoute(iD, string)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(superserver);
    }

    /**
     * 获取巡逻记录
     * @param map
     * @param superserver
     * @return
     */
    @Override
    public BaseObserver GetRecords(Map<String, String> map, BaseObserver superserver) {
        // The map is passed to ApiService.GetRoadRecords unchanged, the same call that
        // NightPlanChildModel.GetRecords uses.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetRoadRecords(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(superserver);
    }
}
