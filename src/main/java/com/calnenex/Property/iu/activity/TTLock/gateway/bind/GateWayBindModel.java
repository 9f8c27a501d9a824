/*
 * Issues the two gateway binding requests through the Retrofit ApiService, each with the same
 * pipeline, and subscribes the caller's observer.
 */
package com.calnenex.Property.iu.activity.TTLock.gateway.bind;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class GateWayBindModel implements GateWayBindContract.Model {
    @Override
    public BaseObserver IsInitGatewaySuccessTT(int xqId , String gatewayName, String gatewayId ,String token,BaseObserver observer) {
        // handleResult is typed to String to match the BaseObserver<String> the presenter
        // supplies. subscribeWith hands that same observer back for registration.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .IsInitGatewaySuccessTT(xqId,gatewayName,gatewayId,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.<String>handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver UploadGateway(int xqId , String gatewayId,String modelNum,String hardwareRevision,String firmwareRevision,String networkName,String token,BaseObserver observer) {
        // Sends the gateway id with the model number, hardware and firmware revisions and network
        // name, through the same pipeline as the first request.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .UploadGateway(xqId,gatewayId,modelNum,hardwareRevision,firmwareRevision,networkName,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.<String>handleResult())
                .subscribeWith(observer);
    }
}
