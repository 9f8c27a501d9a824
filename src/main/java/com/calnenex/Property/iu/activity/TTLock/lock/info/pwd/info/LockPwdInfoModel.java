/*
 * Turns each presenter request into an ApiService call built by RetrofitServiceManager and passes
 * it through the two RxUtils transformers. It then subscribes the caller's observer and returns
 * that same observer, so the presenter can register it with addSubscribe.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.pwd.info;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class LockPwdInfoModel implements LockPwdInfoContract.Model{

    @Override
    public BaseObserver SaveIdentityInfoReamrk(String Id, String EquipmentId, String remake, String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class).SaveIdentityInfoReamrk(Id,EquipmentId,remake,token).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).subscribeWith(observer);
    }

    @Override
    public BaseObserver DeletePasswordTT(String Id, int deleteType, String token, BaseObserver observer) {
        // deleteType is sent exactly as given: 1 after a Bluetooth delete on the lock, 2 for a
        // server-only delete.
        return RetrofitServiceManager.getInstance().creat(ApiService.class).DeletePasswordTT(Id,deleteType,token).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).subscribeWith(observer);
    }
}
