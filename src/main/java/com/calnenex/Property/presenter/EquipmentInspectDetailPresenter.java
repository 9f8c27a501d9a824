/*
 * Fetches equipment patrol notices with the caller's query map. It passes each reply to
 * view.setEquipment, and when the request completes it calls view.showRefreshLoadmore.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.EquipmentInspectDetailContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.EquipmentInspectDetailModel;
import com.calnenex.Property.model.bean.EquipmentInspectEntiy;

import java.util.Map;

public class EquipmentInspectDetailPresenter extends XBasePresenter<EquipmentInspectDetailContract.View, EquipmentInspectDetailModel> implements EquipmentInspectDetailContract.Presenter {
    @Override
    public void GetEquipmentPatrolNotices(Activity activity, Map<String, String> map) {
        // The map goes to the model unchanged. No copy is kept and no check is made on return.
        addSubscribe(model.GetEquipmentPatrolNotices(map, new BaseObserver<EquipmentInspectEntiy>(activity) {
            @Override
            protected void onSuccess(EquipmentInspectEntiy response) {
                view.setEquipment(response);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // This runs after super.onComplete, independently of whether onSuccess delivered
                // anything.
                view.showRefreshLoadmore();
            }
        }));
    }
}
