/*
 * Three requests are forwarded to ApiService, each through the same RxUtils.rxSchedulerHelper()
 * then RxUtils.handleResult() chain. Each one subscribes the given BaseObserver and returns it.
 * There are no fields, so the calls share nothing and can run in any order.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.NewCategroyContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class NewCategroyModel implements NewCategroyContract.Model {
    /**
     * 获取小区
     * @param token
     * @param superserver
     * @return
     */
    @Override
    public BaseObserver GetXiaoqus(String token, BaseObserver superserver) {
        // The token is forwarded as given, and superserver is both subscribed and returned.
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
        // This calls ApiService.GetAllInformationCategorys, not GetInformationCategorys as
        // NewAddModel does. So the same contract method name maps to a different service call
        // here.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetAllInformationCategorys(xiaoquId,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(superserver);
    }

    /**
     * 删除信息
     * @param iD
     * @param token
     * @param superserver
     * @return
     */
    @Override
    public BaseObserver DelInfo(int iD, String token, BaseObserver superserver) {
        // iD and token are sent unchanged. Success or failure is reported only through superserver
        // after both transformers have been applied.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .DelInfo(iD,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(superserver);
    }
}
