/*
 * Declares the MVP contract for the gateway detail screen: the view needs nothing beyond
 * XContract.View, the model issues the delete and rename requests and returns the observer it
 * subscribed, and the presenter exposes the same two calls with the hosting Activity added.
 */
package com.calnenex.Property.iu.activity.TTLock.gateway.info;

import android.app.Activity;

import com.calnenex.Property.contract.XContract;
import com.calnenex.Property.http.BaseObserver;

public interface GateWayInfoContract {
    interface View extends XContract.View {

    }

    interface Model extends XContract.Model {
        BaseObserver DeleteGatewayTT(String id, String token, BaseObserver observer);
        BaseObserver SaveReGatewayNameTT(String xiaoquId, String id, String gatewayId, String gatewayName, String token, BaseObserver observer);
    }

    interface Presenter extends XContract.Presenter {
        void DeleteGatewayTT(Activity activity,String id, String token);
        void SaveReGatewayNameTT(Activity activity,String xiaoquId, String id,String gatewayId, String gatewayName, String token);

    }
}
