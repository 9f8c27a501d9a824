/*
 * Defines the three roles for the gateway list screen. The presenter takes the request arguments
 * plus an Activity, the model performs the call and returns the subscribed BaseObserver, and the
 * view receives the parsed list in getWorkTask.
 */
package com.calnenex.Property.iu.activity.TTLock.gateway;

import android.app.Activity;

import com.calnenex.Property.contract.XContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.GateWayListEntiy;

public interface GateWayManagerContract {
    interface View extends XContract.View {
        void getWorkTask(GateWayListEntiy list);
    }

    interface Presenter extends XContract.Presenter {
        void GetGatewayList(Activity activity, String xqId, int pageIndex, int pageSize, String token);
    }

    interface Model extends XContract.Model {
        BaseObserver GetGatewayList( String xqId, int pageIndex, int pageSize, String token, BaseObserver observer);
    }
}
