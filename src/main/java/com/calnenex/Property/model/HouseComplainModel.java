/*
 * Fetches pages of suggestions either by owner or by room, passing the caller's page index, page
 * size and key straight to ApiService and returning the subscribed observer.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.HouseComplainContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class HouseComplainModel implements HouseComplainContract.Model {
    @Override
    public BaseObserver GetSuggestsByOwner(int ownerId, Map<String, String> map, int PageIndex, int PageSize, String key, BaseObserver Observer) {
        // The owner query also carries a map, and the arguments go in the order ownerId, map,
        // PageIndex, PageSize, key.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetSuggestsByOwner(ownerId,map,PageIndex,PageSize, key)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }

    @Override
    public BaseObserver GetSuggestsByRoom(String propertyId, int PageIndex, int PageSize, String key, BaseObserver Observer) {
        // The room query has no map and identifies the room by a String propertyId.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetSuggestsByRoom(propertyId,PageIndex,PageSize, key)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }
}
