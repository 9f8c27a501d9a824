/*
 * Loads one repair record and, separately, a page of orders for it. Both requests key on the same
 * maintainId. Neither waits for the other, since the class holds no state.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.RepairDetailContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class RepairDetailModel  implements RepairDetailContract.Model {
    @Override
    public BaseObserver GetMaintain(int maintainId, String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetMaintain(maintainId,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver GetMaintainOrdersByMaintain(int maintainId, int pageIndex, int pagesize,String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetMaintainOrdersByMaintain(maintainId,pageIndex,pagesize,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }
}
