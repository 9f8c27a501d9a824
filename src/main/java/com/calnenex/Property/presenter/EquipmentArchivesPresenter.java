/*
 * Supplies an equipment list screen with its xiaoqu filter, its equipment-type filter and the
 * equipment pages themselves. Both filter lists go straight to view callbacks. GetEquipments
 * compares a copy of the query map against the live map before it delivers a reply. Every
 * request's subscription is handed to addSubscribe.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.EquipmentArchivesContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.EquipmentArchivesModel;
import com.calnenex.Property.model.bean.EquipmentEntiy;
import com.calnenex.Property.model.bean.EquipmentTypeEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EquipmentArchivesPresenter extends XBasePresenter<EquipmentArchivesContract.View, EquipmentArchivesModel> implements EquipmentArchivesContract.Presenter {
    @Override
    public void GetXiaoqus(Activity activity, String token) {
        addSubscribe(model.GetXiaoqus(token, new BaseObserver<List<XiaoquEntiy>>(activity) {
            @Override
            protected void onSuccess(List<XiaoquEntiy> response) {
                view.getWorkTask(response);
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

    @Override
    public void GetEquipments(Activity activity, Map<String, String> map) {
        // The map carries the query and paging parameters as strings. The view handles merging the
        // pages; a reply to a query that the view has changed since is dropped.
        final Map<String, String> sent = new HashMap<>(map);
        // The model receives the live map, not the copy, so `sent` only records what the map held
        // when the request started.
        addSubscribe(model.GetEquipments(map, new BaseObserver<EquipmentEntiy>(activity) {
            @Override
            protected void onSuccess(EquipmentEntiy response) {
                // Example: `sent` holds page "1". If the map's page becomes "2" before this reply
                // arrives, equals fails and the reply for page 1 is not shown.
                if (sent.equals(map)) {
                    view.setEquipment(response);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // This runs in onComplete, outside the map check, so showRefreshLoadmore is called
                // even when a reply was dropped.
                view.showRefreshLoadmore();
            }
        }));
    }
}
