/*
 * Requests one page of rooms for an owner. ownerId, pageIndex, pageSize and token pass unchanged
 * to GetRoomsByOwner, and the result reaches the caller's observer after the scheduler and result
 * transformers are applied in that order.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.OwnerHouseContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class OwnerHouseModel implements  OwnerHouseContract.Model {
    @Override
    public BaseObserver GetRoomsByOwner(int ownerId, int pageIndex, int pageSize, String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetRoomsByOwner(ownerId,pageIndex,pageSize,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

}
