/*
 * Three requests that each take a String id and a token are forwarded to ApiService. Each passes
 * through RxUtils.rxSchedulerHelper() and then RxUtils.handleResult(), and the supplied
 * BaseObserver is subscribed and returned. No state is kept, so nothing here enforces any order
 * among the three calls.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.NightSignMainContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class NightSignMainModel implements NightSignMainContract.Model {
    /**
     * 完成记录
     * @param iD
     * @param token
     * @param superserver
     * @return
     */
    @Override
    public BaseObserver FinishRecord(String iD, String token, BaseObserver superserver) {
        // FinishRecord and StopRecord have identical signatures and differ only in the ApiService
        // method they call. Connecting a caller to the wrong one sends the other request without
        // any error.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .FinishRecord(iD,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(superserver);
    }

    /**
     * 结束记录
     * @param iD
     * @param token
     * @param superserver
     * @return
     */
    @Override
    public BaseObserver StopRecord(String iD, String token, BaseObserver superserver) {
        // iD and token are forwarded unchanged. Repeat calls each start a new request.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .StopRecord(iD,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(superserver);
    }

    /**
     * 获取记录详情
     * @param iD
     * @param token
     * @param superserver
     * @return
     */
    @Override
    public BaseObserver GetRecord(String iD, String token, BaseObserver superserver) {
        // The returned observer is the caller's superserver, already subscribed.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetRecord(iD,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(superserver);
    }
}
