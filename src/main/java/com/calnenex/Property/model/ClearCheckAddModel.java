/*
 * Provides ClearCheckAddContract.Model with every backend call needed to build, save and delete a
 * clear-check record. These include lookups for Xiaoqus, customers, areas for a chosen XiaoquId
 * and the selectable check results, plus a Base64 image upload. Each method follows one pattern:
 * get ApiService from the RetrofitServiceManager singleton, call one endpoint, apply
 * RxUtils.rxSchedulerHelper and then RxUtils.handleResult, and subscribe the caller's observer,
 * which subscribeWith hands back. The methods share no state, so they can be called in any order;
 * any dependency between their results is left to the caller.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.ClearCheckAddContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;
import com.calnenex.Property.model.bean.PostGreenClearBean;

public class ClearCheckAddModel implements ClearCheckAddContract.Model {

    /**
     * The PostGreenClearBean, named map here, goes to SaveClearCheck whole and unchanged.
     */
    @Override
    public BaseObserver SaveClearCheck(PostGreenClearBean map, BaseObserver baseObserver) {

        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .SaveClearCheck(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(baseObserver);
    }

    /**
     * TaskId is an int here and goes to DelClearCheck before UmsUserId.
     */
    @Override
    public BaseObserver DelClearCheck(int TaskId, String UmsUserId, BaseObserver baseObserver) {
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .DelClearCheck(TaskId, UmsUserId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(baseObserver);
    }

    /**
     * Uses the same TaskId and UmsUserId pair as DelClearCheck, sent to GetGreenCheckInfo.
     */
    @Override
    public BaseObserver GetGreenCheckInfo(int TaskId, String UmsUserId, BaseObserver baseObserver) {

        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetGreenCheckInfo(TaskId, UmsUserId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(baseObserver);
    }

    /**
     * Sends LineId and the UmsUserId string to GetCustomers in that order, the same endpoint the
     * Backlog models call with a parkId.
     */
    @Override
    public BaseObserver GetCustomers(int LineId, String UmsUserId, BaseObserver baseObserver) {

        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetCustomers(LineId, UmsUserId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(baseObserver);
    }

    /**
     * XiaoquId selects whose areas GetSelectClearAreas returns, so a caller would normally take it
     * from a GetXiaoqus result.
     */
    @Override
    public BaseObserver GetSelectClearAreas(int XiaoquId, String UmsUserId, BaseObserver baseObserver) {

        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetSelectClearAreas(XiaoquId, UmsUserId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(baseObserver);
    }

    /**
     * Unlike the Activity-taking GetXiaoqus in other models, this contract method needs only
     * UmsUserId.
     */
    @Override
    public BaseObserver GetXiaoqus(String UmsUserId, BaseObserver baseObserver) {

        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetXiaoqus(UmsUserId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(baseObserver);
    }

    /**
     * Takes no request arguments and calls GetSelectClearCheckResults; the method name does not
     * match the endpoint name.
     */
    @Override
    public BaseObserver getStates(BaseObserver baseObserver) {

        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetSelectClearCheckResults()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(baseObserver);
    }

    /**
     * Calls SaveImageBase64New, not an endpoint named SaveImageBase64, and passes fileName and
     * imgStr unchanged, so no encoding happens here.
     */
    @Override
    public BaseObserver SaveImageBase64(String fileName, String imgStr, BaseObserver baseObserver) {

        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .SaveImageBase64New(fileName, imgStr)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(baseObserver);
    }

}
