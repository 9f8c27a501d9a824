/*
 * Four request wrappers each build an ApiService call from their arguments, apply
 * RxUtils.rxSchedulerHelper() and then RxUtils.handleResult(), and subscribe the supplied
 * BaseObserver, which they also return. The class holds no state, so the calls are independent and
 * repeat calls are not merged.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.NewManagerContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class NewManagerModel implements NewManagerContract.Model {
    /**
     * 获取信息
     * @param map
     * @param superserver
     * @return
     */
    @Override
    public BaseObserver GetInformations(Map<String, String> map, BaseObserver superserver) {
        // The map is forwarded as is. Any paging or filter values it carries are not read or
        // checked here.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetInformations(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(superserver);
    }

    /**
     * 获取小区
     * @param token
     * @param superserver
     * @return
     */
    @Override
    public BaseObserver GetXiaoqus(String token, BaseObserver superserver) {
        // The token goes through untouched, and the returned object is the caller's own
        // superserver.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetXiaoqus(token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(superserver);
    }

    /**
     * 发布
     * @param iD
     * @param token
     * @param superserver
     * @return
     */
    @Override
    public BaseObserver Line(int iD, String token, BaseObserver superserver) {
        // Line and Off take identical arguments and differ only in the ApiService method they
        // call. Wiring a caller to the wrong one would quietly request the opposite action.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .Line(iD,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(superserver);
    }

    /**
     * 取消发布
     * @param iD
     * @param token
     * @param superserver
     * @return
     */
    @Override
    public BaseObserver Off(int iD, String token, BaseObserver superserver) {
        // The subscription starts immediately. Calling Off twice with the same iD sends two
        // separate requests, because nothing here removes duplicates.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .Off(iD,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(superserver);
    }
}
