/*
 * Fetches patrol plans by passing the caller's query map straight to GetPatrolPlans. The shared
 * scheduler and result transformers are applied before the observer subscribes. The map's keys are
 * not checked here.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.NightTaskChildContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class NightTaskChildModel implements NightTaskChildContract.Model {

    @Override
    public BaseObserver GetPatrolPlans(Map<String, String> param, BaseObserver observer) {
        return  RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetPatrolPlans(param)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

}
