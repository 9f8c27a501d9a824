/*
 * Each of the three methods passes its arguments unchanged to the ApiService method of the same
 * name. It then applies RxUtils.rxSchedulerHelper() and RxUtils.handleResult() to the resulting
 * stream and subscribes the caller's BaseObserver to it. The class has no fields, so the methods
 * share no state and can be called in any order. Results and errors reach the caller only through
 * the observer's callbacks.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.MyInfoContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class MyInfoModel implements MyInfoContract.Model {
    /**
     * 获取我的信息
     *
     * @param token
     * @param superserver
     * @return
     */
    @Override
    public BaseObserver GetUserInfo(String token,BaseObserver superserver) {

      // subscribeWith subscribes straight away and returns the observer it was given, so the value
      // returned here is superserver itself. RxJava rejects a null observer with a
      // NullPointerException before any request is made.
      return   RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetUserInfo(token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(superserver);
    }

    /**
     * 修改信息
     * @param info
     * @param superserver
     * @return
     */
    @Override
    public BaseObserver SaveUserInfo(Map<String, String> info,BaseObserver superserver) {
        return   RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .SaveUserInfo(info)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(superserver);
    }

    /**
     * 上传图片
     * @param FileName
     * @param Base64
     * @param superserver
     * @return
     */
    @Override
    public BaseObserver SaveImageBase64(String FileName, String Base64, BaseObserver superserver) {
        return   RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .SaveImageBase64(FileName,Base64)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(superserver);
    }
}
