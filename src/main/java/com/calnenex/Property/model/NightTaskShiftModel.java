/*
 * Loads the customer list for one xiaoQuId and token through GetCustomers, the same request the
 * patrol-plan and repair-deliver models make. The result reaches the given observer after the
 * scheduler and result transformers.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.NightTaskShiftContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class NightTaskShiftModel implements NightTaskShiftContract.Model {
    @Override
    public BaseObserver GetCustomers(int xiaoQuId, String token, BaseObserver observer) {
        return  RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetCustomers(xiaoQuId,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

}
