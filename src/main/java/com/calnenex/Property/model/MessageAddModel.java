/*
 * Supports composing a message: it loads an existing item by id, saves a notice from a parameter
 * map, and uploads an image sent as a Base64 string. Each call uses the same ApiService and
 * RxUtils chain and shares no state with the others. The caller decides the order, for example
 * uploading an image before saving the notice that refers to it.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.MessageAddContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class MessageAddModel implements MessageAddContract.Model {
    @Override
    public BaseObserver GetInfo(int nid, String token, BaseObserver observer) {
        // The item is fetched by nid with the token. The same chain appears in
        // MessageDetailModel.GetInfo.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetInfo(nid,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver SaveNotice(Map<String, String> params, BaseObserver observer) {
        // The whole params map becomes the request, so both the notice fields and any token must
        // be in it.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .SaveNotice(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver SaveImageBase64(String fileName, String bitmapBase64Str, BaseObserver observer) {
        // The image travels as text: the caller must Base64-encode the bitmap first. The fileName
        // is sent alongside it unchanged.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .SaveImageBase64(fileName,bitmapBase64Str)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }
}
