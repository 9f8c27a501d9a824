/*
 * Implements the daily-report contract's GetOrders by sending the caller's map to the
 * GetDayInOutList endpoint and returning the subscribed observer.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.FeeDailyReportContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public  class FeeDailyReportModel implements FeeDailyReportContract.Model {

    @Override
    public BaseObserver GetOrders(Map<String, String> map, BaseObserver Observer) {
        // The contract method name differs from the endpoint it calls, so callers asking for
        // orders here receive the GetDayInOutList response.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetDayInOutList(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }

}
