/*
 * Connects the gateway detail screen to GateWayInfoModel: each method starts one request and
 * registers the returned observer through addSubscribe from XBasePresenter. Neither success path
 * touches the view; both set RESULT_OK on the given Activity and finish it, so the screen closes
 * once the server accepts the change.
 */
package com.calnenex.Property.iu.activity.TTLock.gateway.info;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.presenter.XBasePresenter;

public class GateWayInfoPresenter extends XBasePresenter<GateWayInfoContract.View, GateWayInfoModel> implements GateWayInfoContract.Presenter {


    @Override
    public void DeleteGatewayTT(Activity activity, String id, String token) {
        // The result string is ignored; only reaching onSuccess matters.
        addSubscribe(model.DeleteGatewayTT(id, token, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String result) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }));
    }

    @Override
    public void SaveReGatewayNameTT(Activity activity, String xiaoquId, String id,String gatewayId, String gatewayName, String token) {
        addSubscribe(model.SaveReGatewayNameTT(xiaoquId, id, gatewayId,gatewayName, token, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String result) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }));
    }
}
