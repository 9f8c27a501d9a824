/*
 * Requests one page of family records for an owner and delivers it to the caller's observer
 * through the shared scheduler and result transformers.
 */
package com.calnenex.Property.model;

import android.app.Activity;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.OwnerFamilyContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class OwnerFamilyModel implements OwnerFamilyContract.Model {
    @Override
    public BaseObserver GetXiaoqus(Activity activity, int ownerId, int pageIndex, String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetFamilys(ownerId,pageIndex,10,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }
}
