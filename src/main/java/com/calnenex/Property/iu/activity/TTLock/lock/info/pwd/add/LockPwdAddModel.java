/*
 * Each method gets an ApiService from RetrofitServiceManager and builds the request. It applies
 * the scheduler and result-handling transformers from RxUtils, subscribes the given observer, and
 * returns that observer.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.pwd.add;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

public class LockPwdAddModel implements LockPwdAddContract.Model {
    @Override
    public BaseObserver GetSearchOwners(String PropertyName, String OwnerName, String orderBy, BaseObserver observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetSearchUserXiaoqu(SharedPreferencesUtil.getInstance().getXiaoQuId(), PropertyName, OwnerName, orderBy)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver AddPasswordTT(String id, String OwnerId, String OwnerName, int TimeType, String Password, int addtype, String StartDate, String EndDate, String LockCode, BaseObserver observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .AddPasswordTT(id,OwnerId,OwnerName,TimeType,Password,addtype,StartDate,EndDate,LockCode)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }
}
