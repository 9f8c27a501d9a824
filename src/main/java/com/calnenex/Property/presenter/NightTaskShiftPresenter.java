/*
 * Fetches the customer list for one xiaoquId and passes it to view.GetCustomers on success, using
 * the same request as the task creation screen.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.NightTaskShiftContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.NightTaskShiftModel;
import com.calnenex.Property.model.bean.CustomerEntiy;

import java.util.List;

public class NightTaskShiftPresenter extends XBasePresenter<NightTaskShiftContract.View, NightTaskShiftModel>
        implements NightTaskShiftContract.Presenter {

    @Override
    public void GetCustomers(final Activity activity, int xiaoquId, String token) {
        // The model's return value goes to addSubscribe, and the BaseObserver is built with the
        // activity passed in.
        addSubscribe(model.GetCustomers(xiaoquId, token, new BaseObserver<List<CustomerEntiy>>(activity) {
            @Override
            protected void onSuccess(List<CustomerEntiy> data) {
                view.GetCustomers(data);
            }
        }));
    }
}
