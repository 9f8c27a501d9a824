/*
 * Sends each lock-settings request to the server through ApiService. Every method has the same
 * shape: it gets the shared RetrofitServiceManager, creates the ApiService, and calls the endpoint
 * of the same name with its arguments unchanged. It then applies the scheduling transformer and
 * the result handler from RxUtils, in that order, and subscribes the caller's observer.
 * subscribeWith returns that same observer, so a caller gets back the object it passed in. The
 * class keeps no state.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.set.longset;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;
import com.calnenex.Property.model.bean.PostConfigPassageModeBean;

/**
 * Has no fields, so a single instance can serve any number of requests at once.
 */
public class LockLongSetModel implements LockLongSetContract.Model {

    @Override
    public BaseObserver ChangeAdminKeyboardPwdTT(String lockId, String newAdminKeyboardPwd, int type, String token, BaseObserver observer) {
        // creat is called on every request. The scheduling step always comes before handleResult;
        // keep that order when adding endpoints so every response goes through the same handling.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .ChangeAdminKeyboardPwdTT(lockId,newAdminKeyboardPwd,type,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    /**
     * lockData is passed to ApiService exactly as given, with no encoding or checks at this level.
     */
    @Override
    public BaseObserver UpdateLockDataTT(String lockId, String lockData, String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .UpdateLockDataTT(lockId,lockData,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver GetPassageModeConfigTT(String lockId, String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetPassageModeConfigTT(lockId,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    /**
     * The query and update date calls each take only the lock id and token.
     */
    @Override
    public BaseObserver GetQueryDateTT(String lockId, String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetQueryDateTT(lockId,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver UpdateDateTT(String lockId, String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .UpdateDateTT(lockId,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    /**
     * The int type is sent as it is; there is no range check on it here.
     */
    @Override
    public BaseObserver GetQuerySettingTT(String lockId, int type, String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetQuerySettingTT(lockId,type,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver QueryElectricQuantityTT(String lockId, String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .QueryElectricQuantityTT(lockId,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    /**
     * electricQuantity is sent as an int with no range check, so a value such as 150 or -1 reaches
     * the server unchanged.
     */
    @Override
    public BaseObserver UpdateElectricQuantityTT(String lockId, int electricQuantity, String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .UpdateElectricQuantityTT(lockId,electricQuantity,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    /**
     * Arguments reach ApiService in the order type, value, changeType, which is also the order
     * this method declares them.
     */
    @Override
    public BaseObserver UpdateSettingTT(String lockId, int type, int value, int changeType, String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .UpdateSettingTT(lockId,type,value,changeType,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    /**
     * The bean is passed on as the caller built it; none of its fields is added or changed here.
     */
    @Override
    public BaseObserver ConfigPassageModeTT(PostConfigPassageModeBean bean, BaseObserver observer) {
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .ConfigPassageModeTT(bean)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    /**
     * The duration parameter is named seconds and reaches ApiService unconverted, along with the
     * isOn flag and type.
     */
    @Override
    public BaseObserver SetAutoLockTimeTT(String lockId,boolean isOn, int seconds, int type, String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .SetAutoLockTimeTT(lockId,isOn,seconds,type,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }







}
