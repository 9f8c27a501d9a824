/*
 * Loads the clear-check list for ClearCheckFContract.Model from a caller-built parameter map
 * through RetrofitServiceManager, RxUtils.rxSchedulerHelper, RxUtils.handleResult and
 * subscribeWith.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.ClearCheckFContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class ClearCheckFModel implements ClearCheckFContract.Model {
    /**
     * The map is forwarded to GetClearCheckList as supplied, so its keys are the caller's
     * responsibility.
     */
    @Override
    public BaseObserver GetClearCheckList(Map<String, String> map, BaseObserver baseObserver) {

        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetClearCheckList(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(baseObserver);
    }
}
