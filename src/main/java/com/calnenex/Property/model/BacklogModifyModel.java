/*
 * Provides four backend calls for BacklogModifyContract.Model: load one task's details, load
 * customers for a line and park, save a task, and save it as finished. Every method gets
 * ApiService from RetrofitServiceManager, applies RxUtils.rxSchedulerHelper and then
 * RxUtils.handleResult, and subscribes the given observer, which it also returns.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.BacklogModifyContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class BacklogModifyModel implements BacklogModifyContract.Model {

    /**
     * Calls the GetWorkTaskInfo endpoint, not one named GetInfo, and passes TaskId and UmsUserId
     * in that order.
     */
    @Override
    public BaseObserver GetInfo(String TaskId, String UmsUserId, BaseObserver baseObserver) {

        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetWorkTaskInfo(TaskId, UmsUserId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(baseObserver);
    }

    /**
     * LineId is an int here, while both save methods take it as a String.
     */
    @Override
    public BaseObserver GetCustomers(int LineId, String parkId, BaseObserver baseObserver) {

        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetCustomers(LineId, parkId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(baseObserver);
    }

    /**
     * All five values go to SaveWorkTask positionally in the order TaskId, LineId, type, stime,
     * parkId, so reordering parameters here changes what the server receives.
     */
    @Override
    public BaseObserver SaveWorkTask(String TaskId, String LineId, int type, String stime, String parkId, BaseObserver baseObserver) {

        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .SaveWorkTask(TaskId, LineId, type, stime, parkId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(baseObserver);
    }

    /**
     * Same as SaveWorkTask without the type argument, sent to SaveFinishWorkTask in the order
     * TaskId, LineId, stime, parkId.
     */
    @Override
    public BaseObserver SaveFinishWorkTask(String TaskId, String LineId, String stime, String parkId, BaseObserver baseObserver) {

        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .SaveFinishWorkTask(TaskId, LineId, stime, parkId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(baseObserver);
    }
}
