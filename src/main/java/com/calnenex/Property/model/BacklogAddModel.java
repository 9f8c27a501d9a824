/*
 * Wraps the two backend calls behind BacklogAddContract.Model: one loads customers for a line and
 * park, the other submits a filled PostBacklogBean to SaveCreateTask. Both get ApiService from the
 * RetrofitServiceManager singleton, pass the request through RxUtils.rxSchedulerHelper and then
 * RxUtils.handleResult, and subscribe the caller's observer.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.BacklogAddContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;
import com.calnenex.Property.model.bean.PostBacklogBean;

public class BacklogAddModel implements BacklogAddContract.Model {

    /**
     * LineId and parkId go to GetCustomers unchanged; subscribeWith returns its argument, so the
     * value returned is the caller's own observer.
     */
    @Override
    public BaseObserver GetCustomers(int LineId, String parkId, BaseObserver baseObserver) {

        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetCustomers(LineId, parkId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(baseObserver);
    }

    /**
     * The bean goes to SaveCreateTask as built by the caller, with no checks here.
     */
    @Override
    public BaseObserver SaveCreateTask(PostBacklogBean postBacklogBean, BaseObserver baseObserver) {

        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .SaveCreateTask(postBacklogBean)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(baseObserver);
    }
}
