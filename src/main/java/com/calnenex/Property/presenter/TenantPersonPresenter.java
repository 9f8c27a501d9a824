/*
 * Runs the paged, searchable owner list query and forwards its arguments unchanged to the model.
 * These are the merchant, company and xiaoqu scope, a search type and text, and the page position.
 * The decoded page goes to view.getOwner, and the view's refresh/load-more state is updated on
 * completion.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.TenantPersonContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.TenantPersonModel;
import com.calnenex.Property.model.bean.OwnerManagerEntiy;

public class TenantPersonPresenter extends XBasePresenter<TenantPersonContract.View, TenantPersonModel> implements TenantPersonContract.Presenter {

    @Override
    public void GetOwners(Activity activity, int merchantId, int companyId, int xiaoquId, int searchType, String searchContent, int pageIndex, int pageSize, String token) {

        // Nothing is checked or defaulted here: an empty searchContent or any page number is
        // passed on to the model as given.
        addSubscribe(model.GetOwners(activity, merchantId, companyId, xiaoquId, searchType, searchContent, pageIndex, pageSize, token, new BaseObserver<OwnerManagerEntiy>(activity) {
            @Override
            protected void onSuccess(OwnerManagerEntiy o) {

                view.getOwner(o);

            }


            @Override
            public void onComplete() {
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }
}
