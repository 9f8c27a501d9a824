/*
 * Three wrappers pass their arguments to the ApiService methods of the same names. They apply
 * RxUtils.rxSchedulerHelper() and then RxUtils.handleResult(), subscribe the caller's
 * BaseObserver, and return it. No fields are kept, so the results of one call reach another only
 * if the caller passes them along.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.NightRecordTempContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class NightRecordTempModel implements NightRecordTempContract.Model {
    /**
     * 获取计划
     * @param map
     * @param superserver
     * @return
     */
    @Override
    public BaseObserver GetPatrolRoutes(Map<String, String> map, BaseObserver superserver) {
        // The map goes to the service unchanged, with no keys added or checked.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetPatrolRoutes(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(superserver);
    }

    /**
     * 创建计划
     * @param RouteId
     * @param UserId
     * @param PlanStartTime
     * @param token
     * @param superserver
     * @return
     */
    @Override
    public BaseObserver SaveCreateRecord(String RouteId, int UserId,   String PlanStartTime, String token, BaseObserver superserver) {
        // Arguments are forwarded in their declared order: RouteId, UserId, PlanStartTime, token.
        // PlanStartTime is sent as the caller's string, with no parsing or format check.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .SaveCreateRecord(RouteId,UserId,PlanStartTime,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(superserver);
    }

    /**
     * 获取人员
     * @param xiaoquId
     * @param token
     * @param superserver
     * @return
     */
    @Override
    public BaseObserver GetCustomers(int xiaoquId, String token, BaseObserver superserver) {
        // xiaoquId is passed as a plain int with no range check. The returned object is
        // superserver.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetCustomers(xiaoquId,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(superserver);
    }
}
