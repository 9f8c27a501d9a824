/*
 * Issues four backend requests for creating a patrol plan: a customer lookup, a route list, one
 * plan's details and a save. Each method builds an ApiService through
 * RetrofitServiceManager.getInstance(), applies RxUtils.rxSchedulerHelper() and then
 * RxUtils.handleResult(), and subscribes the caller's observer, which receives the outcome. The
 * class keeps no state, so the calls can be made in any order.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.NightTaskAddContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;
import com.calnenex.Property.model.bean.NightTaskDetailEntiy;

import java.util.Map;

public class NightTaskAddModel implements NightTaskAddContract.Model {
    @Override
    public BaseObserver GetCustomers(int xiaoQuId, String token,BaseObserver observer) {
        // subscribeWith subscribes at once and returns the same observer it was given. The request
        // therefore starts before this method returns, and the caller keeps that object as its
        // handle.
        return  RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetCustomers(xiaoQuId,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver GetPatrolRoutes(Map<String, String> param, BaseObserver observer) {
        return   RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetPatrolRoutes(param)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver GetPatrolPlanInfo(String id, String token, BaseObserver observer) {
        return   RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetPatrolPlanInfo(id,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver SaveCreateTask(NightTaskDetailEntiy postBacklogBean, BaseObserver observer) {
        return  RetrofitServiceManager.getInstance().creat(ApiService.class)
                .SavePatrolPlan(postBacklogBean)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }
}
