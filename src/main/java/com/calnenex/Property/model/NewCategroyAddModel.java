/*
 * Two wrappers forward to ApiService, apply RxUtils.rxSchedulerHelper() and then
 * RxUtils.handleResult(), and subscribe the caller's BaseObserver, returning that same observer.
 * No state is kept between calls.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.NewCategroyAddContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class NewCategroyAddModel implements NewCategroyAddContract.Model {

    /**
     * 获取信息类别明细
     * @param iD
     * @param token
     * @param superserver
     * @return
     */
    @Override
    public BaseObserver GetInfo(int iD, String token, BaseObserver superserver) {
        // Despite its name, GetInfo calls ApiService.GetInformationCategory, not
        // ApiService.GetInfo. So the same arguments reach a different service method from the one
        // NewAddModel.GetInfo uses.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetInformationCategory(iD,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(superserver);
    }

    /**
     * 保存信息类别
     * @param map
     * @param superserver
     * @return
     */
    @Override
    public BaseObserver SaveInfoCategory(Map<String, String> map, BaseObserver superserver) {
        // The map passes through untouched, and the result or error arrives only at superserver.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .SaveInfoCategory(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(superserver);
    }

}
