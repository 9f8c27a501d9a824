/*
 * Same behaviour as EquipmentFunctionFPresenter, bound to its own contract and model.
 * GetEquipmentTypes feeds view.getAddressPoint. GetEquipmentMaintains sends the map unchanged,
 * hands the reply to view.setEquipment and calls showRefreshLoadmore on completion.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.EquipmentFunctionContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.EquipmentFunctionModel;
import com.calnenex.Property.model.bean.EquipmentTypeEntiy;
import com.calnenex.Property.model.bean.FunctionEntiy;

import java.util.List;
import java.util.Map;

public class EquipmentFunctionPresenter extends XBasePresenter<EquipmentFunctionContract.View, EquipmentFunctionModel> implements EquipmentFunctionContract.Presenter {
    @Override
    public void GetEquipmentTypes(Activity activity, String token) {
        addSubscribe(model.GetEquipmentTypes(token, new BaseObserver<List<EquipmentTypeEntiy>>(activity) {
            @Override
            protected void onSuccess(List<EquipmentTypeEntiy> response) {
                view.getAddressPoint(response);
            }
        }));
    }

    @Override
    public void GetEquipmentMaintains(Activity activity, Map<String, String> map) {
        // Any successful reply goes to the view without checking whether the map has changed since
        // the request was sent.
        addSubscribe(model.GetEquipmentMaintains(map, new BaseObserver<FunctionEntiy>(activity) {
            @Override
            protected void onSuccess(FunctionEntiy response) {
                view.setEquipment(response);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Placed in onComplete, after super, so it runs after the base observer's own
                // completion handling.
                view.showRefreshLoadmore();
            }
        }));
    }
}
