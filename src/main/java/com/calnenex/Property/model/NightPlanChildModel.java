/*
 * Four requests are forwarded to ApiService, some under different names. Each passes through
 * RxUtils.rxSchedulerHelper() and then RxUtils.handleResult(), and the caller's BaseObserver is
 * subscribed and returned. No fields exist, so the methods share no state. Responses arrive only
 * through each observer, in whatever order the requests complete.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.NightPlanChildContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class NightPlanChildModel implements NightPlanChildContract.Model {
    /**
     * 获取我的记录
     * @param map
     * @param superserver
     * @return
     */
    @Override
    public BaseObserver GetMyRecords(Map<String, String> map, BaseObserver superserver) {
        // GetMyRecords is backed by ApiService.GetTodayPatrolTask, so the contract name does not
        // match the service method. The map is forwarded unchanged.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetTodayPatrolTask(map)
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
        // GetRecords uses ApiService.GetRoadRecords, the same call that
        // NightRoadDetailFModel.GetRecords makes, with the map passed through untouched.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetRoadRecords(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(superserver);
    }

    /**
     * 获取今日任务数
     * @param xiaoquId
     * @param token
     * @param superserver
     * @return
     */
    @Override
    public BaseObserver GetTodayTaskCount(int xiaoquId, String token, BaseObserver superserver) {
        // xiaoquId and token are sent as given, with no range check, so 0 or a negative id reaches
        // the service unchanged.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetTodayTaskCount(xiaoquId,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(superserver);
    }

    /**
     * 开始巡更
     * @param map
     * @param superserver
     * @return
     */
    @Override
    public BaseObserver StartPatrolTask(Map<String, String> map, BaseObserver superserver) {
        // The map passes through without validation, and the subscription begins before this
        // method returns superserver.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .StartPatrolTask(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(superserver);
    }
}
