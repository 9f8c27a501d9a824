/*
 * Loads one page of informations for a xiaoqu through the shared ApiService proxy and delivers the
 * result to the caller's BaseObserver, which is then returned.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.CommunityContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class CommunityModel implements CommunityContract.Model {

    @Override
    public BaseObserver GetInformations(int xiaoquId, int pageIndex, String token, BaseObserver observable) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetInformations(xiaoquId, pageIndex, 10, token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observable);
    }

}
