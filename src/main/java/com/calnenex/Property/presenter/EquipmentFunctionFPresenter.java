/*
 * Fetches equipment maintains and equipment types for one screen. GetEquipmentMaintains sends the
 * caller's map as it is and passes the FunctionEntiy reply to view.setEquipment. When the request
 * completes it calls view.showRefreshLoadmore. GetEquipmentTypes delivers its list through
 * view.getAddressPoint.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.EquipmentFunctionFContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.EquipmentFunctionFModel;
import com.calnenex.Property.model.bean.EquipmentTypeEntiy;
import com.calnenex.Property.model.bean.FunctionEntiy;

import java.util.List;
import java.util.Map;

public class EquipmentFunctionFPresenter extends XBasePresenter<EquipmentFunctionFContract.View, EquipmentFunctionFModel> implements EquipmentFunctionFContract.Presenter {
    @Override
    public void GetEquipmentMaintains(Activity activity, Map<String, String> map) {
        // There is no snapshot check like the one in EquipmentArchivesPresenter. Every successful
        // reply reaches the view, even if the map was changed while the request was in flight.
        addSubscribe(model.GetEquipmentMaintains(map, new BaseObserver<FunctionEntiy>(activity) {
            @Override
            protected void onSuccess(FunctionEntiy response) {
                view.setEquipment(response);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // super.onComplete runs first, then the view is told to update its
                // refresh/load-more state.
                view.showRefreshLoadmore();
            }
        }));
    }

    @Override
    public void GetEquipmentTypes(Activity activity, String token) {
        addSubscribe(model.GetEquipmentTypes(token, new BaseObserver<List<EquipmentTypeEntiy>>(activity) {
            @Override
            protected void onSuccess(List<EquipmentTypeEntiy> response) {
                view.getAddressPoint(response);
            }
        }));
    }
}
