/*
 * Fetches one equipment upkeep record by its mid and token. The KeepUpEntiy.ListBean reply is
 * handed to view.setEquipment.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.EquipmentMaintainDetailContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.EquipmentMaintainDetailModel;
import com.calnenex.Property.model.bean.KeepUpEntiy;

public class EquipmentMaintainDetailPresenter extends XBasePresenter<EquipmentMaintainDetailContract.View, EquipmentMaintainDetailModel> implements EquipmentMaintainDetailContract.Presenter {
    @Override
    public void GetEquipmentUpkeep(Activity activity,String mid,String token) {
        // mid is a String, passed to the model unchanged. The reply is a single ListBean entry,
        // not a whole KeepUpEntiy.
        addSubscribe(model.GetEquipmentUpkeep(mid,token,new BaseObserver<KeepUpEntiy.ListBean>(activity) {
            @Override
            protected void onSuccess(KeepUpEntiy.ListBean response) {
                view.setEquipment(response);
            }
        }));
    }
}
