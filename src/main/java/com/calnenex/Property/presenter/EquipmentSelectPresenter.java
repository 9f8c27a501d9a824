/*
 * Loads equipment for selection using a caller-supplied parameter map and passes the response
 * object to view.setEquipment. After the base completion handling, it calls showRefreshLoadmore so
 * the view can stop pull-to-refresh or load-more. The observer is bound to the calling activity.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.EquipmentSelectContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.EquipmentSelectModel;
import com.calnenex.Property.model.bean.EquipmentEntiy;

import java.util.Map;

public class EquipmentSelectPresenter extends XBasePresenter<EquipmentSelectContract.View, EquipmentSelectModel>
        implements EquipmentSelectContract.Presenter {


    @Override
    public void GetEquipments(Activity activity, Map<String, String> parames) {
        addSubscribe(model.GetEquipments(parames, new BaseObserver<EquipmentEntiy>(activity) {
            @Override
            protected void onSuccess(EquipmentEntiy simpleResponse) {
                view.setEquipment(simpleResponse);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }
}
