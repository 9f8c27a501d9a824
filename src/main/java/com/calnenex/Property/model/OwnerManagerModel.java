/*
 * Provides two stateless requests: the xiaoqu list for a token, and a paged, filtered owner
 * search. Both chains end in subscribeWith, so each request is sent as soon as the method is
 * called, and its result arrives only through the observer.
 */
package com.calnenex.Property.model;

import android.app.Activity;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.OwnerManagerContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class OwnerManagerModel implements OwnerManagerContract.Model {

    @Override
    public BaseObserver GetXiaoqus(Activity activity, String token,BaseObserver observer) {
        return  RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetXiaoqus(token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver GetOwners(Activity activity, int merchantId, int companyId, int xiaoQuId, int searchType, String searchContent, int pageIndex, int pageSize, String token, BaseObserver observer) {
        return  RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetOwners(merchantId,companyId,xiaoQuId,searchType,searchContent,pageIndex,pageSize,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

}
