/*
 * Loads a page of tenant contracts for the contract list. The caller's query map goes straight to
 * the model, and the decoded ContractsEntiy is handed to view.getContracts. The view's
 * refresh/load-more state is updated once the request completes.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.TenantContractContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.TenantContractModel;
import com.calnenex.Property.model.bean.ContractsEntiy;

import java.util.Map;

public class TenantContractPresenter extends XBasePresenter<TenantContractContract.View, TenantContractModel> implements TenantContractContract.Presenter {
    @Override
    public void GetContracts(Activity aty, Map<String, String> map) {

        addSubscribe(model.GetContracts(map, new BaseObserver<ContractsEntiy>(aty) {
            @Override
            protected void onSuccess(ContractsEntiy o) {
                view.getContracts(o);
            }


            @Override
            public void onComplete() {
                // super.onComplete runs first, so the base observer's completion step comes before
                // the view update.
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }
}
