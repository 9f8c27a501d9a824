/*
 * Fetches equipment upkeep records through the model using parameters the caller builds, and
 * passes the response object to view.setEquipment. When the request completes, it calls
 * view.showRefreshLoadmore so the view can end its refresh or load-more state.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.EquipmentMaintainFContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.EquipmentMaintainFModel;
import com.calnenex.Property.model.bean.KeepUpEntiy;

import java.util.Map;

public class EquipmentMaintainFPresenter extends XBasePresenter<EquipmentMaintainFContract.View, EquipmentMaintainFModel>
        implements EquipmentMaintainFContract.Presenter {

    @Override
    public void GetEquipmentUpkeeps(Activity activity, Map<String, String> parames) {
        addSubscribe(model.GetEquipmentUpkeeps(parames, new BaseObserver<KeepUpEntiy>(activity) {
            @Override
            protected void onSuccess(KeepUpEntiy simpleResponse) {
                view.setEquipment(simpleResponse);
            }

            @Override
            public void onComplete() {
                // super.onComplete() runs first, so the base observer finishes its own completion
                // handling before the view's indicator is ended.
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }
}
