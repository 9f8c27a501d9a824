/*
 * Loads one page of xiaoqus for an owner and passes the OwnerManagerEntiy to view.getWorkTask. The
 * activity is given both to the model and to the observer.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.OwnerFamilyContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.OwnerFamilyModel;
import com.calnenex.Property.model.bean.OwnerManagerEntiy;

public class OwnerFamilyPresenter extends XBasePresenter<OwnerFamilyContract.View, OwnerFamilyModel>
        implements OwnerFamilyContract.Presenter {

    @Override
    public void GetXiaoqus(Activity activity, int ownerId, int pageIndex, String token) {
        addSubscribe(model.GetXiaoqus(activity, ownerId, pageIndex, token,new BaseObserver<OwnerManagerEntiy>(activity) {
            @Override
            protected void onSuccess(OwnerManagerEntiy data) {
                view.getWorkTask(data);
            }

            @Override
            public void onComplete() {
                // super.onComplete runs before view.showRefreshLoadmore, so the base observer's
                // completion handling happens first and the list's refresh state is updated after
                // it.
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }
}
