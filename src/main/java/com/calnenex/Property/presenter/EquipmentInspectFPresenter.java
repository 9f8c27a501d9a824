/*
 * Same request as EquipmentInspectDetailPresenter under its own contract and model. Patrol notices
 * are fetched by query map, sent to view.setEquipment, and showRefreshLoadmore is called on
 * completion.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.EquipmentInspectFContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.EquipmentInspectFModel;
import com.calnenex.Property.model.bean.EquipmentInspectEntiy;

import java.util.Map;

public class EquipmentInspectFPresenter extends XBasePresenter<EquipmentInspectFContract.View, EquipmentInspectFModel> implements EquipmentInspectFContract.Presenter {
    @Override
    public void GetEquipmentPatrolNotices(Activity activity, Map<String, String> map) {
        // Each successful reply replaces whatever the view does with setEquipment. No merging
        // happens here.
        addSubscribe(model.GetEquipmentPatrolNotices(map, new BaseObserver<EquipmentInspectEntiy>(activity) {
            @Override
            protected void onSuccess(EquipmentInspectEntiy response) {
                view.setEquipment(response);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Called on completion after super, so the view's refresh/load-more state follows
                // the end of the request, not the arrival of data.
                view.showRefreshLoadmore();
            }
        }));
    }
}
