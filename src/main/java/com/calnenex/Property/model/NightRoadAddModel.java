/*
 * Three requests are forwarded to ApiService, two with simple arguments and one with a
 * PostNightRoadBean. Each passes through RxUtils.rxSchedulerHelper() and then
 * RxUtils.handleResult(), and the supplied BaseObserver is subscribed and returned. The class
 * keeps no state, so each call is independent.
 */
package com.calnenex.Property.model;

import android.app.Activity;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.NightRoadAddContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;
import com.calnenex.Property.model.bean.PostNightRoadBean;

public class NightRoadAddModel implements NightRoadAddContract.Model {
    /**
     * 获取小区
     * @param activity
     * @param token
     * @param superserver
     */
    @Override
    public BaseObserver GetXiaoqus(Activity activity , String token, BaseObserver superserver) {
        // Only the token is sent to ApiService.GetXiaoqus, and superserver is subscribed and
        // returned.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetXiaoqus(token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(superserver);
    }

    /**
     * 保存巡路
     * @param map
     * @param superserver
     * @return
     */
    @Override
    public BaseObserver SavePatrolRoute(PostNightRoadBean map, BaseObserver superserver) {
        // The PostNightRoadBean is passed whole to ApiService.SavePatrolRoute. Nothing here reads,
        // copies or validates its fields.
        return
                RetrofitServiceManager.getInstance()
                        .creat(ApiService.class)
                        .SavePatrolRoute(map)
                        .compose(RxUtils.rxSchedulerHelper())
                        .compose(RxUtils.handleResult())
                        .subscribeWith(superserver);
    }

    /**
     * 获取巡逻点
     * @param xiaoquId
     * @param token
     * @param superserver
     * @return
     */
    @Override
    public BaseObserver GetSelectPoints(int xiaoquId, String token, BaseObserver superserver) {
        // xiaoquId and token are sent as given. The result reaches superserver after both
        // transformers.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetSelectPoints(xiaoquId,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(superserver);
    }
}
