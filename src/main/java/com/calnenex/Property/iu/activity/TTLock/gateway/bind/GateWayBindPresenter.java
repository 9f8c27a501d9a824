/*
 * Runs the two binding requests for the bind screen and adds the stored XiaoQuId to each. The view
 * links them: the first success hands the returned string to GatewayInitSuccess as the gateway id,
 * and the second success ends the screen.
 */
package com.calnenex.Property.iu.activity.TTLock.gateway.bind;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.presenter.XBasePresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

public class GateWayBindPresenter extends XBasePresenter<GateWayBindContract.View, GateWayBindModel> implements GateWayBindContract.Presenter {
    @Override
    public void IsInitGatewaySuccessTT(Activity activity, String gatewayName, String gatewayNetMac, String token) {
        // The XiaoQuId is read from SharedPreferencesUtil at call time rather than passed in by
        // the activity.
        addSubscribe(model.IsInitGatewaySuccessTT(SharedPreferencesUtil.getInstance().getXiaoQuId(),gatewayName,gatewayNetMac,token,new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String string) {
                view.GatewayInitSuccess(string);
            }
        }));
    }

    @Override
    public void UploadGateway(Activity activity, String gatewayId, String modelNum, String hardwareRevision, String firmwareRevision,
                              String networkName, String token) {
        addSubscribe(model.UploadGateway(SharedPreferencesUtil.getInstance().getXiaoQuId(),gatewayId,modelNum,hardwareRevision,firmwareRevision,networkName,token,new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String string) {
                // Closes the activity passed into the call with RESULT_OK, so its caller sees the
                // success in onActivityResult. Only onSuccess is overridden here.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }));
    }
}
