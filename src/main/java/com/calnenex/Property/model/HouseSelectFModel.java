/*
 * Offers two ApiService lookups: rooms selected by a parameter map, and info for one xiaoqu. Both
 * run through RxUtils.rxSchedulerHelper and RxUtils.handleResult in that order and return the
 * caller's observer after subscribing it.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.HouseSelectFContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class HouseSelectFModel implements HouseSelectFContract.Model {
    @Override
    public BaseObserver GetRooms(Map<String, String> params, BaseObserver observer) {
        // Room filtering rests entirely on the keys in params, because the method adds nothing to
        // the map.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetRooms(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver GetXiaoquInfo(int xiaoquId, String token, BaseObserver observer) {
        // xiaoquId is forwarded with the token exactly as given; no check is made on its value.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetXiaoquInfo(xiaoquId,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }
}
