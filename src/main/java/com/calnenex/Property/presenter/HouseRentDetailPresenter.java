/*
 * Fetches one contract's details by contract id and token and passes them to the view's
 * setcontractData callback. The request is tied to the activity through a BaseObserver and
 * registered with addSubscribe. The presenter holds no state beyond the inherited view and model.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.HouseRentDetailContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.HouseRentDetailModel;
import com.calnenex.Property.model.bean.HouseConteactDetailEntiy;

public class HouseRentDetailPresenter extends XBasePresenter<HouseRentDetailContract.View, HouseRentDetailModel>
        implements HouseRentDetailContract.Presenter {
    @Override
    public void GetContract(final Activity activity, int contractId, String token) {
        addSubscribe(model.GetContract(contractId, token, new BaseObserver<HouseConteactDetailEntiy>(activity) {
            @Override
            protected void onSuccess(HouseConteactDetailEntiy bean) {
                view.setcontractData(bean);
            }
        }));
    }

}
