/*
 * Loads three task lists for BacklogFContract.Model by calling GetMyDoingList, GetMyFinishList and
 * GetMyCreateList. Each takes a caller-built map of string parameters and follows the same chain:
 * ApiService from RetrofitServiceManager, the endpoint call, RxUtils.rxSchedulerHelper, then
 * RxUtils.handleResult, then subscribeWith on the supplied observer.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.BacklogFContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class BacklogFModel implements BacklogFContract.Model {


    /**
     * The map goes to the endpoint as given; nothing is added or checked here, so the caller must
     * put in every parameter the list request needs.
     */
    @Override
    public BaseObserver GetMyDoingList(Map<String, String> map, BaseObserver baseObserver) {
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetMyDoingList(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(baseObserver);
    }

    /**
     * Same map handling as GetMyDoingList, sent to GetMyFinishList.
     */
    @Override
    public BaseObserver GetMyFinishList(Map<String, String> map, BaseObserver baseObserver) {
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetMyFinishList(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(baseObserver);
    }

    /**
     * Same map handling as GetMyDoingList, sent to GetMyCreateList.
     */
    @Override
    public BaseObserver GetMyCreateList(Map<String, String> map, BaseObserver baseObserver) {
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetMyCreateList(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(baseObserver);
    }
}
