/*
 * Fetches one owner's details by owerId and hands the decoded OwnerInfoBean to view.getOwner. The
 * Activity goes both to the model and to the observer.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.TenantPersonDataContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.TenantPersonDataModel;
import com.calnenex.Property.model.bean.OwnerInfoBean;

public class TenantPersonDataPresenter extends XBasePresenter<TenantPersonDataContract.View, TenantPersonDataModel> implements TenantPersonDataContract.Presenter {

    @Override
    public void GetOwner(Activity activity, int owerId, String token) {

        addSubscribe(model.GetOwner(activity, owerId, token, new BaseObserver<OwnerInfoBean>(activity) {
            @Override
            protected void onSuccess(OwnerInfoBean o) {

                // The result is not checked here; whatever the observer decodes reaches the view.
                view.getOwner(o);
            }
        }));
    }
}
