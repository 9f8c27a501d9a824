/*
 * Looks up rooms by name and the order strings for a room number. Each lookup goes through the
 * model with the caller's token, and the resulting lists go to view.getRoom and view.getOrders.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.FeePayCodeContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.FeePayCodeModel;
import com.calnenex.Property.model.bean.PropertysBean;

import java.util.List;

public class FeePayCodePresenter extends XBasePresenter<FeePayCodeContract.View, FeePayCodeModel>
        implements FeePayCodeContract.Presenter {

    @Override
    public void GetSearchRoomDatas(Activity activity, String roomName, String token) {
        // The room search passes false as the observer's second argument, while the order request
        // uses the single-argument constructor, so the base observer handles the two requests
        // differently.
        addSubscribe(model.GetSearchRoomDatas(roomName, token, new BaseObserver<List<PropertysBean>>(activity,false) {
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
    public void GetOrders(Activity activity, String roomNumber, String token) {
        // The response is a plain list of strings rather than a bean, and it is delivered as-is.
        // onComplete here only calls the base implementation.
        addSubscribe(model.GetOrders(roomNumber, token, new BaseObserver<List<String>>(activity) {
            @Override
            protected void onSuccess(List<String> simpleResponse) {
                view.getOrders(simpleResponse);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }));
    }
}
