/*
 * Wraps five ApiService calls for fee bill queries: owner search, room search, fee items, states
 * and bill detail. Each method builds the same chain. It creates the service, applies RxUtils'
 * scheduler transformer and then its result transformer, subscribes the caller's observer and
 * returns that observer. No fields are held. The two search calls take the xiaoqu id from
 * SharedPreferencesUtil, while GetFees expects the caller to pass it.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.FeeBillQueryContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.Map;

public class FeeBillQueryModel implements FeeBillQueryContract.Model {
    @Override
    public BaseObserver GetSearchOwners(String searchStr, String key, BaseObserver Observer) {
        // The xiaoqu id comes from SharedPreferencesUtil when the call is made, not from the
        // caller; searchStr and key are sent as given.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetSearchOwners(SharedPreferencesUtil.getInstance().getXiaoQuId(), searchStr, key)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }

    @Override
    public BaseObserver GetSearchRoomDatas(String searchStr, String key, BaseObserver Observer) {
        // Works like the owner search but calls GetSearchRoomDatas, with the id again taken from
        // preferences.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetSearchRoomDatas(SharedPreferencesUtil.getInstance().getXiaoQuId(), searchStr, key)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }

    @Override
    public BaseObserver GetFees(int xiaoquId, String key, BaseObserver Observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetFees(xiaoquId, key)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }

    @Override
    public BaseObserver getStates(BaseObserver Observer) {
        // Sends no id and no key; GetStates is called with no arguments.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetStates()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }

    @Override
    public BaseObserver GetSearchBillDetail(Map<String, String> map, BaseObserver Observer) {
        // The map is forwarded as it is, so the query fields are whatever the caller put in it.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetSearchBillDetail(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }
}
