/*
 * Forwards the list request to the model and hands each successful response to the view's
 * getWorkTask.
 */
package com.calnenex.Property.iu.activity.TTLock.gateway;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.GateWayListEntiy;
import com.calnenex.Property.presenter.XBasePresenter;

public class GateWayManagerPresenter extends XBasePresenter<GateWayManagerContract.View, GateWayManagerModel> implements GateWayManagerContract.Presenter {
    @Override
    public void GetGatewayList(Activity activity, String xqId, int pageIndex, int pageSize, String token) {
        // The observer is built with the activity and registered through addSubscribe from the
        // base presenter. Only onSuccess is overridden here, so failures are left to BaseObserver.
        addSubscribe(model.GetGatewayList(xqId,pageIndex,pageSize,token,new BaseObserver<GateWayListEntiy>(activity) {
            @Override
            protected void onSuccess(GateWayListEntiy list) {
                view.getWorkTask(list);
            }
        }));
    }


}
