/*
 * Three independent request builders for owner data, each creating the ApiService proxy and
 * applying RxUtils.rxSchedulerHelper followed by RxUtils.handleResult. Two read an owner, by room
 * or by owner id, and one writes an owner from a parameter map. None shares state with another, so
 * they can be called in any order.
 */
package com.calnenex.Property.model;

import android.app.Activity;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.HouseOwnerContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class HouseOwnerModel implements HouseOwnerContract.Model {
    @Override
    public BaseObserver GetOwnerByRoom(Activity activity, String rid, String token, BaseObserver observer) {
        // The owner is found by the room key rid, which is a String here, unlike the int owner id
        // used by GetOwner below.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetOwnerByRoom(rid,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver GetOwner(Activity activity, int oid, String token, BaseObserver observer) {
        // The lookup uses the numeric owner id oid plus the token, so it can fetch an owner
        // without knowing the room.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetOwner(oid,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver SaveOwner(Activity activity, Map<String, String> params, BaseObserver observer) {
        // The params map is forwarded whole with no separate token argument, so every field the
        // endpoint needs, including any credentials, must already be in the map.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .SaveOwner(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }
}
