/*
 * Sends the card detail screen's two server requests. Each method builds ApiService through
 * RetrofitServiceManager and applies the shared scheduler and result-handling transformers from
 * RxUtils. It then subscribes the caller's observer and returns it, so the presenter can hand it
 * to addSubscribe.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.card.info;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class LockCardInfoModel implements LockCardInfoContract.Model {
    @Override
    public BaseObserver SaveIdentityInfoReamrk(String id,String equipmentId,String remark,String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .SaveIdentityInfoReamrk(id,equipmentId,remark,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }
    @Override
    public BaseObserver DeletePasswordTT(String id,int type, String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .DeleteCardTT(id,type,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }


}
