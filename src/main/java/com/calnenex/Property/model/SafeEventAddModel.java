/*
 * Provides the requests for recording a security event: the xiaoqu and event-type lists, a base64
 * image upload, and the save itself. The save takes a single String map, so the caller places
 * every field in it, including any token. Methods share no state, and each subscribes the given
 * observer before returning it.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.SafeEventAddContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class SafeEventAddModel implements SafeEventAddContract.Model {
    @Override
    public BaseObserver SaveSecurityEvent(Map<String, String> param, BaseObserver observer) {
        // The event map is forwarded as is; no field is added, renamed or checked here.
        return  RetrofitServiceManager.getInstance().creat(ApiService.class)
                .SaveSecurityEvent(param)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver GetXiaoqus(String token,BaseObserver observer) {
        return  RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetXiaoqus(token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver GetTypes(String token, BaseObserver observer) {
        return  RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetTypes(token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver SaveImageBase64(String FileName, String Base64, BaseObserver observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .SaveImageBase64(FileName,Base64)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }
}
