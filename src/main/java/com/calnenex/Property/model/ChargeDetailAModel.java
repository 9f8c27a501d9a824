/*
 * Loads a single order for ChargeDetailAContract.Model through the shared chain:
 * RetrofitServiceManager, ApiService.GetOrder, RxUtils.rxSchedulerHelper, RxUtils.handleResult,
 * subscribeWith.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.ChargeDetailAContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class ChargeDetailAModel implements ChargeDetailAContract.Model {
    /**
     * Arguments go to GetOrder in the order parkId then OrderId.
     */
    @Override
    public BaseObserver GetOrder(String parkId, String OrderId, BaseObserver baseObserver) {
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetOrder(parkId, OrderId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(baseObserver);
    }
}
