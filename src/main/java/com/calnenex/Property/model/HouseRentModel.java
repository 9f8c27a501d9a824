/*
 * Requests a room's contracts one page at a time through ApiService.GetContractsByRoom. It uses
 * the same transformer order as the other models and returns the observer it was given.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.HouseRentContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class HouseRentModel implements HouseRentContract.Model {
    @Override
    public BaseObserver GetContractsByRoom(String rid, int pageindex, String token, BaseObserver observer) {
        // The page size is pinned to 10, so the caller controls only pageindex. For example,
        // pageindex 2 with size 10 requests the second block of ten contracts.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetContractsByRoom(rid,pageindex,10,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }
}
