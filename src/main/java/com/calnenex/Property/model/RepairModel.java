/*
 * Lists maintenance records two ways, through GetMaintainOrdersForMyDo and through GetMaintains.
 * Each query is driven by a caller-built String map and goes through the shared scheduler and
 * result transformers to the given observer.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.RepairContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class RepairModel implements RepairContract.Model {


    @Override
    public BaseObserver GetMaintainOrdersForMyDo(Map<String, String> param,BaseObserver observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetMaintainOrdersForMyDo(param)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver GetMaintains(Map<String, String> param,BaseObserver observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetMaintains(param)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

}
