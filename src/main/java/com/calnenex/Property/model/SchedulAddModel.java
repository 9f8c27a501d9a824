/*
 * Issues the requests for building a duty schedule: the xiaoqu list; the areas, customers and
 * shifts for one xiaoqu; and the save of a SchedulDetailEntiy. The three lookups keyed by xiaoQuId
 * take it as an int. Each call builds its ApiService, applies the scheduler and result
 * transformers, and subscribes the supplied observer.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.SchedulAddContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;
import com.calnenex.Property.model.bean.SchedulDetailEntiy;

public class SchedulAddModel  implements SchedulAddContract.Model {
    @Override
    public BaseObserver GetXiaoqus(String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetXiaoqus(token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver GetAreas(int xiaoQuId ,String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetAreas(xiaoQuId,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver GetCustomers(int xiaoQuId , String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetCustomers(xiaoQuId,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver GetShifts(int xiaoQuId , String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetShifts(xiaoQuId,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver SaveDutySchedule(SchedulDetailEntiy param, BaseObserver observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .SaveDutySchedule(param)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }
}
