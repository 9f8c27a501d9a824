/*
 * Implements FeeDailyReportContract.Model, so it can stand wherever FeeDailyReportModel is
 * expected, but its GetOrders fetches GetBookRecordReport instead of the daily list.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.FeeDailyReportContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public  class FeeStandingBookModel implements FeeDailyReportContract.Model {

    @Override
    public BaseObserver GetOrders(Map<String, String> map, BaseObserver Observer) {
        // The caller's map is sent as it is, with the scheduler transformer composed before
        // handleResult, as in the other models.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetBookRecordReport(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }

}
