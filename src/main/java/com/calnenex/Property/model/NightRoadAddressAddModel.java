/*
 * Three requests are forwarded to ApiService, one of them with a PostNightPointBean. Each is run
 * through RxUtils.rxSchedulerHelper() and then RxUtils.handleResult(), and the caller's
 * BaseObserver is subscribed and returned. No fields exist, so the methods share nothing and need
 * no particular call order.
 */
package com.calnenex.Property.model;

import android.app.Activity;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.NightRoadAddressAddContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;
import com.calnenex.Property.model.bean.PostNightPointBean;

public class NightRoadAddressAddModel implements NightRoadAddressAddContract.Model {
    /**
     * 获取明细
     * @param activity
     * @param iD
     * @param token
     * @param superserver
     * @return
     */
    @Override
    public BaseObserver GetPoint(Activity activity, String iD, String token, BaseObserver superserver) {
        // iD is a String here, unlike the int ids in several other models. It is forwarded to
        // ApiService.GetPoint with the token in that order, without conversion.
        return
              RetrofitServiceManager.getInstance()
                        .creat(ApiService.class)
                        .GetPoint(iD,token)
                        .compose(RxUtils.rxSchedulerHelper())
                        .compose(RxUtils.handleResult())
                        .subscribeWith(superserver);
    }

    /**
     * 保存巡逻点
     * @param map
     * @param superserver
     * @return
     */
    @Override
    public BaseObserver SavePoint(PostNightPointBean map, BaseObserver superserver) {
        // The bean is handed to ApiService.SavePoint unchanged, and nothing in this method
        // inspects it.
        return
                RetrofitServiceManager.getInstance()
                        .creat(ApiService.class)
                        .SavePoint(map)
                        .compose(RxUtils.rxSchedulerHelper())
                        .compose(RxUtils.handleResult())
                        .subscribeWith(superserver);
    }

    /**
     * 获取设备
     * @param xiaoquId
     * @param token
     * @param superserver
     * @return
     */
    @Override
    public BaseObserver GetSelectEquipments(int xiaoquId, String token, BaseObserver superserver) {
        // xiaoquId has no range check, and the returned observer is the same superserver that was
        // passed in.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetSelectEquipments(xiaoquId,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(superserver);
    }
}
