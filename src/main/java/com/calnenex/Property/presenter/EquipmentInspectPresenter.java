/*
 * Supplies an equipment patrol list screen with two filter lists and the patrol results.
 * GetXiaoqus feeds view.getWorkTask and GetEquipmentTypes feeds view.getAddressPoint.
 * GetEquipmentPatrols sends the query map, delivers the reply to view.setEquipment and calls
 * showRefreshLoadmore on completion. The three requests are independent and may be issued in any
 * order.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.EquipmentInspectContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.EquipmentInspectModel;
import com.calnenex.Property.model.bean.EquipmentInspectEntiy;
import com.calnenex.Property.model.bean.EquipmentTypeEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;
import java.util.Map;

public class EquipmentInspectPresenter extends XBasePresenter<EquipmentInspectContract.View, EquipmentInspectModel> implements EquipmentInspectContract.Presenter {
    @Override
    public void GetXiaoqus(Activity activity, String token) {
        // Only the token is passed to the model here, unlike ComplainPresenter.GetXiaoqus, which
        // also passes the activity.
        addSubscribe(model.GetXiaoqus(token, new BaseObserver<List<XiaoquEntiy>>(activity) {
            @Override
            protected void onSuccess(List<XiaoquEntiy> response) {
                view.getWorkTask(response);
            }
        }));
    }

    @Override
    public void GetEquipmentTypes(Activity activity, String token) {
        // The type list goes to view.getAddressPoint, the same callback the other equipment
        // presenters use for this request.
        addSubscribe(model.GetEquipmentTypes(token, new BaseObserver<List<EquipmentTypeEntiy>>(activity) {
            @Override
            protected void onSuccess(List<EquipmentTypeEntiy> response) {
                view.getAddressPoint(response);
            }
        }));
    }

    @Override
    public void GetEquipmentPatrols(Activity activity, Map<String, String> map) {
        // The map is sent as it is. A reply for an older query is not filtered out, unlike in
        // EquipmentArchivesPresenter.
        addSubscribe(model.GetEquipmentPatrols(map, new BaseObserver<EquipmentInspectEntiy>(activity) {
            @Override
            protected void onSuccess(EquipmentInspectEntiy response) {
                view.setEquipment(response);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // This runs after super.onComplete on each completed patrol request.
                view.showRefreshLoadmore();
            }
        }));
    }
}
