/*
 * Loads bill details for ChargeDetailContract.Model from a caller-built parameter map through the
 * shared RetrofitServiceManager, RxUtils and subscribeWith chain.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.ChargeDetailContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class ChargeDetailModel implements ChargeDetailContract.Model {
    /**
     * Calls the GetBillDetails1 endpoint, the same one ChargeLedgerDetailModel.GetBillDetails
     * uses.
     */
    @Override
    public BaseObserver GetBillDetails(Map<String, String> map, BaseObserver baseObserver) {

        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetBillDetails1(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(baseObserver);
    }
}
