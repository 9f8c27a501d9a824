/*
 * Loads one contract by its numeric id cid, sending the token with it through
 * ApiService.GetContract. It applies RxUtils.rxSchedulerHelper before RxUtils.handleResult and
 * returns the caller's own observer after subscribing it.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.HouseRentDetailContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class HouseRentDetailModel implements HouseRentDetailContract.Model{
    @Override
    public BaseObserver GetContract(int cid, String token, BaseObserver observer) {
        // Subscribing here starts the request, so each call to this method issues one new contract
        // lookup.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetContract(cid,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }
}
