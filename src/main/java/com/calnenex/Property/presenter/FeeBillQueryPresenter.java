/*
 * Backs a fee bill query screen with five independent lookups: rooms matching a contact number,
 * owners for a room name, fee items for a xiaoquId, the list of states, and a bill detail search
 * driven by a parameter map. Each method passes its inputs and an activity-bound BaseObserver to
 * the model, hands the result to addSubscribe, and forwards the success payload to one view
 * callback. No lookup here depends on another, so any call order comes from the view. The
 * onComplete overrides only call super and add nothing beyond the base observer.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.FeeBillQueryContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.FeeBillQueryModel;
import com.calnenex.Property.model.bean.BillQueryBean;
import com.calnenex.Property.model.bean.FeelEntiy;
import com.calnenex.Property.model.bean.OwnersBean;
import com.calnenex.Property.model.bean.PropertysBean;
import com.calnenex.Property.model.bean.ValuesEntiy;

import java.util.List;
import java.util.Map;

public class FeeBillQueryPresenter extends XBasePresenter<FeeBillQueryContract.View, FeeBillQueryModel>
        implements FeeBillQueryContract.Presenter {

    @Override
    public void GetSearchRoomDatas(Activity activity, String ContactNumber, String token) {
        // The room and owner searches build their observer with a second argument of false, while
        // the fee, state and bill requests use the single-argument constructor. The base observer
        // is therefore set up differently for these two searches.
        addSubscribe(model.GetSearchRoomDatas(ContactNumber, token, new BaseObserver<List<PropertysBean>>(activity, false) {
            @Override
            protected void onSuccess(List<PropertysBean> simpleResponse) {
                view.getRoom(simpleResponse);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }));
    }

    @Override
    public void GetSearchOwners(Activity activity, String roomName, String token) {
        // Searches owners by room name. The list goes to view.getOwners unchanged, with no
        // filtering or empty check in this presenter.
        addSubscribe(model.GetSearchOwners(roomName, token, new BaseObserver<List<OwnersBean>>(activity, false) {
            @Override
            protected void onSuccess(List<OwnersBean> simpleResponse) {
                view.getOwners(simpleResponse);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }));
    }


    @Override
    public void GetFees(Activity activity, int xiaoquId, String token) {
        // xiaoquId is passed to the model as an int along with the token, and the fee list goes to
        // view.getFeels.
        addSubscribe(model.GetFees(xiaoquId, token, new BaseObserver<List<FeelEntiy>>(activity) {
            @Override
            protected void onSuccess(List<FeelEntiy> simpleResponse) {
                view.getFeels(simpleResponse);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }));

    }

    @Override
    public void getStates(Activity activity) {
        addSubscribe(model.getStates(new BaseObserver<List<ValuesEntiy>>(activity) {
            @Override
            protected void onSuccess(List<ValuesEntiy> simpleResponse) {
                view.getStates(simpleResponse);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }));
    }

    @Override
    public void GetSearchBillDetail(Activity activity, Map<String, String> parmas) {
        // The map is passed through as given, so the caller must put every query field into it.
        // The single BillQueryBean result goes to view.getBill.
        addSubscribe(model.GetSearchBillDetail(parmas, new BaseObserver<BillQueryBean>(activity) {
            @Override
            protected void onSuccess(BillQueryBean simpleResponse) {
                view.getBill(simpleResponse);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }));
    }

}
