/*
 * Lists greening events by sending a caller-built query map to GetGreeningEventList and returning
 * the subscribed observer; the class has no fields.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.GreenContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class GreenModel implements GreenContract.Model {
    @Override
    public BaseObserver GetGreeningEventList(Map<String, String> map, BaseObserver Observer) {
        // The map is forwarded untouched, so the event filter is wholly the caller's.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetGreeningEventList(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }
}
