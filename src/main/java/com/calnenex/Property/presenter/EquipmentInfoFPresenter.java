/*
 * Loads a single equipment item and its factor data for a detail view. Both methods send a String
 * id with the token, and each routes its reply to its own view setter, so neither depends on the
 * other's order.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.EquipmentInfoFContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.EquipmentInfoFModel;
import com.calnenex.Property.model.bean.EquipmentEntiy;
import com.calnenex.Property.model.bean.EquipmentKeepEntiy;

public class EquipmentInfoFPresenter extends XBasePresenter<EquipmentInfoFContract.View, EquipmentInfoFModel> implements EquipmentInfoFContract.Presenter {
    @Override
    public void GetEquipment(Activity activity,String id,String token) {
        // The reply type is EquipmentEntiy.ListBean, one entry of the list type, and it goes
        // straight to view.setEquipmentInfo.
        addSubscribe(model.GetEquipment(id,token,new BaseObserver<EquipmentEntiy.ListBean>(activity) {
            @Override
            protected void onSuccess(EquipmentEntiy.ListBean response) {
                view.setEquipmentInfo(response);
            }
        }));
    }

    @Override
    public void GetFactor(Activity activity, String id,String token) {
        // The same id and token are sent as in GetEquipment. The EquipmentKeepEntiy reply fills
        // view.setEquipmentKeep.
        addSubscribe(model.GetFactor(id,token,new BaseObserver<EquipmentKeepEntiy>(activity) {
            @Override
            protected void onSuccess(EquipmentKeepEntiy response) {
                view.setEquipmentKeep(response);
            }
        }));
    }
}
