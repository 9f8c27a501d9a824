/*
 * Three requests are forwarded to ApiService: an image upload, a lookup and a save that takes a
 * PostNightSignBean. Each passes through RxUtils.rxSchedulerHelper() and then
 * RxUtils.handleResult(), and the caller's BaseObserver is subscribed and returned. The class
 * holds no fields, so a caller that needs data from one response in a later request must carry it
 * across.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.NightSignContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;
import com.calnenex.Property.model.bean.PostNightSignBean;

public class NightSignModel implements NightSignContract.Model {

    /**
     * 上传图片
     * @param FileName
     * @param Base64
     * @param superserver
     * @return
     */
    @Override
    public BaseObserver SaveImageBase64(String FileName, String Base64, BaseObserver superserver) {
        // FileName and Base64 are sent exactly as given, with no size or content check.
        // superserver is subscribed before being returned.
        return   RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .SaveImageBase64(FileName,Base64)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(superserver);
    }

    /**
     * 获取点位
     * @param iD
     * @param token
     * @param superserver
     * @return
     */
    @Override
    public BaseObserver GetRecordPoint(String iD, String token, BaseObserver superserver) {
        // iD is a String forwarded unchanged with the token to ApiService.GetRecordPoint.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetRecordPoint(iD,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(superserver);
    }

    /**
     * 保存点位
     * @param map
     * @param superserver
     * @return
     */
    @Override
    public BaseObserver SaveRecordPoint(PostNightSignBean map, BaseObserver superserver) {
        // The PostNightSignBean is passed whole to ApiService.SaveRecordPoint. This method does
        // not read or check any of its fields.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .SaveRecordPoint(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(superserver);
    }
}
