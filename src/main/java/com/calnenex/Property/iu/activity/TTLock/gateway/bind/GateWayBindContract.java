/*
 * Declares the two server steps of gateway binding. The presenter takes an Activity and a token
 * per call. The model also takes the int XiaoQuId and returns the subscribed observer. The view
 * only receives the gateway id from the first step.
 */
package com.calnenex.Property.iu.activity.TTLock.gateway.bind;

import android.app.Activity;

import com.calnenex.Property.contract.XContract;
import com.calnenex.Property.http.BaseObserver;

public interface GateWayBindContract {
    interface View extends XContract.View {
        void GatewayInitSuccess(String gateWayId);
    }


    interface Presenter extends XContract.Presenter {
        void IsInitGatewaySuccessTT(Activity activity , String gatewayName, String gatewayNetMac ,String token);
        void UploadGateway(Activity activity,String gatewayId,String modelNum,String hardwareRevision,String firmwareRevision,String networkName,String token);
    }

    interface Model extends XContract.Model {

        /**
         * The presenter passes its gatewayNetMac here as gatewayId.
         */
        BaseObserver IsInitGatewaySuccessTT(int xqId , String gatewayName, String gatewayId ,String token,BaseObserver observer);

        BaseObserver UploadGateway(int xqId , String gatewayId,String modelNum,String hardwareRevision,String firmwareRevision,String networkName,String token,BaseObserver observer);

    }
}
