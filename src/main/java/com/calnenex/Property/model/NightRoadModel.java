/*
 * Four requests are forwarded to ApiService, matching the calls in NightRecordTempModel plus
 * GetXiaoqus. Each is run through RxUtils.rxSchedulerHelper() and then RxUtils.handleResult(), and
 * the caller's BaseObserver is subscribed and returned. No fields are held, so calls share
 * nothing. Data from one response must be carried to the next request by the caller.
 */
package com.calnenex.Property.model;

import android.app.Activity;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.NightRoadContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class NightRoadModel implements NightRoadContract.Model {
    /**
     * 获取小区
     * @param activity
     * @param token
     * @param superserver
     */
    @Override
    public BaseObserver GetXiaoqus(Activity activity , String token,   BaseObserver superserver) {
        // Only the token is sent to ApiService.GetXiaoqus. The subscription starts before
        // superserver is returned.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetXiaoqus(token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(superserver);
    }

    /**
     * 获取巡逻路线
     * @param map
     * @param superserver
     * @return
     */
    @Override
    public BaseObserver GetPatrolRoutes(Map<String, String> map, BaseObserver superserver) {
        // The map is passed through with no keys added or checked.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetPatrolRoutes(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(superserver);

    }

    /**
     * 创建
     * @param id
     * @param customid
     * @param patrolplantime
     * @param string
     * @param superserver
     * @return
     */
    @Override
    public BaseObserver SaveCreateRecord(String id, int customid, String patrolplantime, String string, BaseObserver superserver) {
        // The arguments go to ApiService.SaveCreateRecord in order: id, customid, patrolplantime,
        // string. The time string is not parsed or checked, so any format the caller supplies is
        // sent as is.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .SaveCreateRecord(id,customid,patrolplantime,string)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(superserver);
    }

    /**
     * 获取人员
     * @param xiaoquId
     * @param string
     * @param superserver
     * @return
     */
    @Override
    public BaseObserver GetCustomers(int xiaoquId, String string, BaseObserver superserver) {
        // xiaoquId is forwarded as a plain int with no range check, and the outcome is reported
        // only to superserver.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetCustomers(xiaoquId,string)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(superserver);
    }
}
