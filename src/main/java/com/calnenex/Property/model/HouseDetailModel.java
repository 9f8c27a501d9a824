/*
 * Fetches details for one xiaoqu by sending its id and the caller's token to the ApiService
 * endpoint GetXiaoquInfo. The reply goes through two RxUtils transformers in a fixed order before
 * it reaches the caller's observer.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.HouseDetailContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class HouseDetailModel implements HouseDetailContract.Model {
    @Override
    public BaseObserver GetXiaoquInfo(int xiaoqu, String token, BaseObserver observer) {
        // The call is built but not run until subscribeWith attaches the observer; subscribeWith
        // then hands back that same observer instance, so the caller gets back the object it
        // passed in.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetXiaoquInfo(xiaoqu,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }
}
