/*
 * Provides ClearManagerAddContract.Model with the calls needed to save or delete a clean record,
 * plus lookups for Xiaoqus, customers, the selectable clean states and types, and areas for a
 * XiaoquId. It also uploads Base64 images. Each method gets ApiService from
 * RetrofitServiceManager, calls one endpoint, applies RxUtils.rxSchedulerHelper and then
 * RxUtils.handleResult, and subscribes and returns the caller's observer. No fields are kept, so
 * calls are independent and their order is up to the caller.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.ClearManagerAddContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;
import com.calnenex.Property.model.bean.PostGreenClearBean;

public class ClearManagerAddModel implements ClearManagerAddContract.Model {
    /**
     * Uses the same PostGreenClearBean type as ClearCheckAddModel.SaveClearCheck, but sends it to
     * SaveCleanRecord instead.
     */
    @Override
    public BaseObserver SaveCleanRecord(PostGreenClearBean postGreenClearBean, BaseObserver baseObserver) {
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .SaveCleanRecord(postGreenClearBean)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(baseObserver);
    }

    /**
     * The int TaskId and UmsUserId go to DelCleanRecord in that order.
     */
    @Override
    public BaseObserver DelCleanRecord(int TaskId, String UmsUserId, BaseObserver baseObserver) {
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .DelCleanRecord(TaskId, UmsUserId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(baseObserver);
    }

    /**
     * Only UmsUserId is sent; no Activity is taken, unlike ClearManagerModel.GetXiaoqus.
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
     * LineId and the UmsUserId string go to GetCustomers in that order, as in ClearCheckAddModel.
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
     * GetSelectClearStates takes no request arguments, so the caller passes only the observer.
     */
    @Override
    public BaseObserver GetSelectClearStates(BaseObserver baseObserver) {
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetSelectClearStates()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(baseObserver);
    }

    /**
     * Like GetSelectClearStates, this has no request arguments and calls GetSelectClearTypes.
     */
    @Override
    public BaseObserver GetSelectClearTypes(BaseObserver baseObserver) {
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetSelectClearTypes()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(baseObserver);
    }

    /**
     * XiaoquId and UmsUserId go to GetSelectClearAreas; the XiaoquId would typically come from a
     * GetXiaoqus result.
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
     * Calls SaveImageBase64New with fileName and imgStr exactly as given; any encoding of the
     * image must be done before this call.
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
