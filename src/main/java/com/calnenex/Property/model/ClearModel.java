/*
 * Loads the clean record list for ClearContract.Model from a caller-built parameter map through
 * RetrofitServiceManager, RxUtils.rxSchedulerHelper, RxUtils.handleResult and subscribeWith.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.ClearContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class ClearModel implements ClearContract.Model {

    /**
     * The map reaches GetCleanRecordList unchanged, so the caller must provide every parameter.
     */
    @Override
    public BaseObserver GetCleanRecordList(Map<String, String> map, BaseObserver baseObserver) {
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetCleanRecordList(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(baseObserver);
    }
}
