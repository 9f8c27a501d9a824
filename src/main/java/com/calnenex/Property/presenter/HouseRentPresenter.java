/*
 * Loads one page of rental contracts for a room and passes them to the view's getContracts
 * callback.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.HouseRentContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.HouseRentModel;
import com.calnenex.Property.model.bean.ContractsEntiy;

public class HouseRentPresenter extends XBasePresenter<HouseRentContract.View, HouseRentModel>
        implements HouseRentContract.Presenter {
    @Override
    public void GetContractsByRoom(final Activity activity, String roomId, int page, String token) {
        addSubscribe(model.GetContractsByRoom(roomId, page, token, new BaseObserver<ContractsEntiy>(activity) {
            @Override
            protected void onSuccess(ContractsEntiy bean) {
                view.getContracts(bean);
            }

            // Stops the refresh or load-more indicator after the base completion handling, once
            // the page has been delivered.
            @Override
            public void onComplete() {
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }
}
