/*
 * Loads the bill list for ChargeLedgerContract.Model from a caller-built parameter map, using
 * RetrofitServiceManager, RxUtils.rxSchedulerHelper, RxUtils.handleResult and subscribeWith.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.ChargeLedgerContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class ChargeLedgerModel implements ChargeLedgerContract.Model {
    /**
     * The map is forwarded to GetBills untouched, so paging or filter keys must come from the
     * caller.
     */
    @Override
    public BaseObserver GetBills(Map<String, String> map, BaseObserver baseObserver) {

        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetBills(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(baseObserver);
    }
}
