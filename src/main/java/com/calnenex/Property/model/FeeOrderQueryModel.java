/*
 * Backs the order-query contract with three ApiService calls: owner search, room search and order
 * listing. The two searches take the xiaoqu id from SharedPreferencesUtil instead of a parameter,
 * while GetOrders forwards a caller-built map. Every method creates the service, composes RxUtils'
 * scheduler and result transformers in that order, subscribes the observer and returns it; no
 * state is kept.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.FeeOrderQueryContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.Map;

public class FeeOrderQueryModel implements FeeOrderQueryContract.Model {

    @Override
    public BaseObserver GetSearchOwners(String searchStr, String key, BaseObserver Observer) {
        // Matches FeeBillQueryModel's owner search, including reading the id from preferences on
        // each call.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetSearchOwners(SharedPreferencesUtil.getInstance().getXiaoQuId(), searchStr, key)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }

    @Override
    public BaseObserver GetSearchRoomDatas(String searchStr, String key, BaseObserver Observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetSearchRoomDatas(SharedPreferencesUtil.getInstance().getXiaoQuId(), searchStr, key)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }


    @Override
    public BaseObserver GetOrders(Map<String, String> map, BaseObserver Observer) {
        // The map is passed through untouched, so any filter fields are whatever the caller set.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetOrders(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }
}
