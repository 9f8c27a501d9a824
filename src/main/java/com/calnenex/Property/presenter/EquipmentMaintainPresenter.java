/*
 * Loads two things through the model: the list of equipment types and the equipment upkeep
 * records. Each request wraps its callbacks in a BaseObserver bound to the calling activity and
 * hands the model's return value to addSubscribe. Results go to the view. Only the upkeep request
 * also tells the view to end its refresh or load-more state on completion.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.EquipmentMaintainContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.EquipmentMaintainModel;
import com.calnenex.Property.model.bean.EquipmentTypeEntiy;
import com.calnenex.Property.model.bean.KeepUpEntiy;

import java.util.List;
import java.util.Map;

public class EquipmentMaintainPresenter extends XBasePresenter<EquipmentMaintainContract.View, EquipmentMaintainModel>
        implements EquipmentMaintainContract.Presenter {


    @Override
    public void GetEquipmentTypes(Activity activity, String token) {
        addSubscribe(model.GetEquipmentTypes(token, new BaseObserver<List<EquipmentTypeEntiy>>(activity) {
            @Override
            protected void onSuccess(List<EquipmentTypeEntiy> simpleResponse) {
                // The type list is delivered through the view's getAddressPoint callback, so that
                // callback must accept EquipmentTypeEntiy items.
                view.getAddressPoint(simpleResponse);
            }
        }));
    }

    @Override
    public void GetEquipmentUpkeeps(Activity activity, Map<String, String> parames) {
        addSubscribe(model.GetEquipmentUpkeeps(parames, new BaseObserver<KeepUpEntiy>(activity) {
            @Override
            protected void onSuccess(KeepUpEntiy simpleResponse) {
                view.setEquipment(simpleResponse);
            }

            @Override
            public void onComplete() {
                // Base completion handling runs first, then showRefreshLoadmore, the same order
                // used by the other upkeep requests.
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }
}
