/*
 * Queries repair records in pages, either for an owner with extra filter conditions or for a room
 * without them. Both methods create the ApiService proxy, compose RxUtils.rxSchedulerHelper and
 * then RxUtils.handleResult, and subscribe the caller's observer. They share no state.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.HouseRepairContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class HouseRepairModel implements HouseRepairContract.Model{
    @Override
    public BaseObserver GetMaintainsByOwner(int oid,
                                            Map<String, String> condition,
                                            int pageIndex,
                                            int pageSize,
                                            String token,
                                            BaseObserver observer) {
        // Unlike the models that fix the page size at 10, this one takes pageSize from the caller.
        // The condition map is passed through unchanged, so an empty map sends no filters at all.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetMaintainsByOwner(oid,condition,pageIndex,pageSize,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver GetMaintainsByRoom(String rid, int pageIndex, int pageSize, String token, BaseObserver observer) {
        // The room variant has no condition map, so it can only page through a room's records.
        // pageIndex and pageSize are forwarded exactly as given.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetMaintainsByRoom(rid,pageIndex,pageSize,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

}
