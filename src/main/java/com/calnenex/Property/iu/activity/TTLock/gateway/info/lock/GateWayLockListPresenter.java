/*
 * Starts the lock list request through GateWayLockListModel and registers the returned observer
 * with addSubscribe. On success the list, which may be null or empty, goes unchanged to the view's
 * getWorkTask.
 */
package com.calnenex.Property.iu.activity.TTLock.gateway.info.lock;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.TTLockListEntiy;
import com.calnenex.Property.presenter.XBasePresenter;

import java.util.List;

public class GateWayLockListPresenter extends XBasePresenter<GateWayLockListContract.View, GateWayLockListModel> implements GateWayLockListContract.Presenter {


    @Override
    public void GetLockListByGatewayTT(Activity activity, String id, String token) {
        addSubscribe(model.GetLockListByGatewayTT(id, token, new BaseObserver<List<TTLockListEntiy.ListBean>>(activity) {
            @Override
            protected void onSuccess(List<TTLockListEntiy.ListBean> result) {
                // getWorkTask handles null and empty results itself.
                view.getWorkTask(result);
            }
        }));
    }
}
