/*
 * Serves the pay-code contract with two requests. One is a room search scoped by the xiaoqu id
 * stored in SharedPreferencesUtil. The other requests a bill QR code by property id. Both
 * subscribe the caller's observer to the transformed request and return it.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.FeePayCodeContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

public  class FeePayCodeModel implements FeePayCodeContract.Model {

    @Override
    public BaseObserver GetSearchRoomDatas(String searchStr, String key, BaseObserver Observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetSearchRoomDatas(SharedPreferencesUtil.getInstance().getXiaoQuId(), searchStr, key)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }

    @Override
    public BaseObserver GetOrders(String propertyId, String key, BaseObserver Observer) {
        // Despite its contract name, GetOrders calls GetBillQrCode, passing propertyId and then
        // key.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetBillQrCode(propertyId, key)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }
}
