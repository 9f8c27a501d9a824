/*
 * Five request wrappers share one pattern: get an ApiService from RetrofitServiceManager, call it
 * with the caller's arguments, apply RxUtils.rxSchedulerHelper() and then RxUtils.handleResult(),
 * and subscribe the supplied BaseObserver. Nothing is stored between calls. A caller that needs
 * the output of one request, such as GetXiaoqus, before making another must start the second one
 * from inside the first observer's callback.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.NewAddContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class NewAddModel implements NewAddContract.Model {

    /**
     * 获取信息明细
     * @param iD
     * @param token
     * @param superserver
     * @return
     */
    @Override
    public BaseObserver GetInfo(int iD, String token, BaseObserver superserver) {
        // A new ApiService is requested through creat on every call, because this class caches
        // nothing. The transformers always run rxSchedulerHelper first and handleResult second.
        // Swapping them changes which one wraps the other.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetInfo(iD,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(superserver);
    }

    /**
     * 保存信息
     * @param map
     * @param superserver
     * @return
     */
    @Override
    public BaseObserver SaveInformation(Map<String, String> map, BaseObserver superserver) {
        // The map goes to the service exactly as given. No entries are added and nothing is
        // checked, so an empty or partial map is sent as is.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .SaveInformation(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(superserver);
    }

    /**
     * 获取小区
     * @param token
     * @param superserver
     * @return
     */
    @Override
    public BaseObserver GetXiaoqus(String token, BaseObserver superserver) {
        // The token is forwarded untouched, and the returned observer is the same superserver
        // instance that was passed in.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetXiaoqus(token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(superserver);
    }

    /**
     * 获取信息类别
     * @param xiaoquId
     * @param token
     * @param superserver
     * @return
     */
    @Override
    public BaseObserver GetInformationCategorys(int xiaoquId, String token, BaseObserver superserver) {
        // xiaoquId has no range check, so 0 or a negative value is forwarded to the service
        // unchanged.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetInformationCategorys(xiaoquId,token)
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
        // The file name and Base64 string are sent exactly as given, with no size or content
        // check. The subscription is already running when this method returns.
        return   RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .SaveImageBase64(FileName,Base64)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(superserver);
    }
}
