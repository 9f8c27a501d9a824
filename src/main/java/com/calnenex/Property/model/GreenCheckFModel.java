/*
 * Fetches the greening check list by sending the caller's query map to GetGreeningCheckList and
 * returning the subscribed observer; it holds no state.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.GreenCheckFContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class GreenCheckFModel implements GreenCheckFContract.Model {
    @Override
    public BaseObserver GetGreeningCheckList(Map<String, String> map, BaseObserver Observer) {
        // Every entry in the map reaches the endpoint as given.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetGreeningCheckList(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }
}
