/*
 * Loads one page of contracts for a single owner, given by ownerId, using explicit pageIndex and
 * pageSize instead of a query map. The result goes to view.getContracts, and on completion the
 * view's refresh/load-more state is updated, as in TenantContractPresenter.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.TenantPersonContractContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.TenantPersonContractModel;
import com.calnenex.Property.model.bean.ContractsEntiy;

public class TenantPersonContractPresenter extends XBasePresenter<TenantPersonContractContract.View, TenantPersonContractModel> implements TenantPersonContractContract.Presenter {
    @Override
    public void GetContracts(Activity aty, int ownerId, int pageIndex, int pageSize, String token) {

        addSubscribe(model.GetContracts(ownerId, pageIndex, pageSize, token, new BaseObserver<ContractsEntiy>(aty) {
            @Override
            protected void onSuccess(ContractsEntiy o) {
                view.getContracts(o);
            }


            @Override
            public void onComplete() {
                // This runs when the stream completes, separately from onSuccess; the base
                // completion step runs first, then the view.
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }
}
