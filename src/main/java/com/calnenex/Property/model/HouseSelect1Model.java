/*
 * Supplies the lookups for narrowing a selection: builds for a xiaoqu, floors for a build, rooms
 * for a parameter map, and xiaoqu info. Each method is a separate ApiService call with the same
 * transformer pair and subscribes the observer the caller passed in. Nothing here forces the
 * lookups to run in order; each takes its key as an argument, so the caller chains them.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.HouseSelect1Contract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class HouseSelect1Model implements HouseSelect1Contract.Model {
    @Override
    public BaseObserver GetBuilds(int xiaoqus, String token, BaseObserver observer) {
        // The builds are selected by the int xiaoqu id passed as xiaoqus, along with the token.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetBuilds(xiaoqus,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver GetFloors(String build, String token, BaseObserver observer) {
        // The build is passed as a String key, so the caller must supply the value it got from a
        // build lookup.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetFloors(build,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver GetRooms(Map<String, String> params, BaseObserver observer) {
        // No token argument is sent separately; whatever the rooms endpoint needs, including
        // filters and credentials, has to be in params.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetRooms(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver GetXiaoquInfo(int xiaoqu, String token, BaseObserver observer) {
        // This chain is identical to HouseDetailModel.GetXiaoquInfo, so both return xiaoqu info in
        // the same shape.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetXiaoquInfo(xiaoqu,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }
}
