/*
 * Loads the order list for ChargeOrderContract.Model from a caller-built parameter map through
 * RetrofitServiceManager, RxUtils.rxSchedulerHelper, RxUtils.handleResult and subscribeWith.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.ChargeOrderContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class ChargeOrderModel implements ChargeOrderContract.Model {

    /**
     * The map goes to GetOrders as given, with no keys added or checked here.
     */
    @Override
    public BaseObserver GetOrders(Map<String, String> map, BaseObserver baseObserver) {

        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetOrders(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(baseObserver);
    }
}
