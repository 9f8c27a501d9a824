/*
 * Loads paged repair records either by owner, with extra filters in a map, or by room id. The page
 * index, page size and token pass unchanged to the model. Both paths hand the same entity type to
 * getWorkTask, so one list view can show either result.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.HouseRepairContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.HouseRepairModel;
import com.calnenex.Property.model.bean.RepairEntiy;

import java.util.Map;

public class HouseRepairPresenter extends XBasePresenter<HouseRepairContract.View, HouseRepairModel>
        implements HouseRepairContract.Presenter {
    @Override
    public void GetMaintainsByOwner(final Activity activity, int ownerId, Map<String, String> map, int pageIndex, int pageSize, String token) {
        addSubscribe(model.GetMaintainsByOwner(ownerId, map, pageIndex, pageSize, token, new BaseObserver<RepairEntiy>(activity) {
            @Override
            protected void onSuccess(RepairEntiy bean) {
                view.getWorkTask(bean);
            }

            // Stops the list's refresh or load-more state after the base completion handling; the
            // room query below repeats this.
            @Override
            public void onComplete() {
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }

    @Override
    public void GetMaintainsByRoom(final Activity activity, String propertyId, int pageIndex, int pageSize, String token) {
        addSubscribe(model.GetMaintainsByRoom(propertyId, pageIndex, pageSize, token, new BaseObserver<RepairEntiy>(activity) {
            @Override
            protected void onSuccess(RepairEntiy bean) {
                view.getWorkTask(bean);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }
}
