/*
 * Provides ChargeLedgerDetailContract.Model with bill details from a parameter map and the fees
 * for a line and park. Both go through the ApiService from RetrofitServiceManager,
 * RxUtils.rxSchedulerHelper, then RxUtils.handleResult, and subscribeWith returns the caller's
 * observer.
 */
package com.calnenex.Property.model;

import android.app.Activity;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.ChargeLedgerDetailContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class ChargeLedgerDetailModel implements ChargeLedgerDetailContract.Model {

    /**
     * Sends the map to GetBillDetails1 unchanged, the same endpoint ChargeDetailModel uses.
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

    /**
     * LineId and parkId go to GetFees in that order.
     */
    @Override
    public BaseObserver GetFees(Activity activity, int LineId, String parkId, BaseObserver baseObserver) {
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetFees(LineId, parkId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(baseObserver);
    }
}
