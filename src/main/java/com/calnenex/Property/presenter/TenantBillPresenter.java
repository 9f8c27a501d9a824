/*
 * Loads contract bill detail records from a parameter map built by the caller and passes the
 * PayRecordEntiy reply to view.getBiils.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.TenantBillContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.TenantBillModel;
import com.calnenex.Property.model.bean.PayRecordEntiy;

import java.util.Map;

public class TenantBillPresenter extends XBasePresenter<TenantBillContract.View, TenantBillModel> implements TenantBillContract.Presenter {

    @Override
    public void GetContractBillDetail(Activity aty, Map<String, String> map) {
        // The map goes to the model unchanged, so any paging or token values must already be in
        // it.
        addSubscribe(model.GetContractBillDetail(map, new BaseObserver<PayRecordEntiy>(aty) {
            @Override
            protected void onSuccess(PayRecordEntiy payRecordEntity) {
                view.getBiils(payRecordEntity);
            }

            @Override
            public void onComplete() {
                // Base completion handling runs first, and then the view is notified so it can
                // reset its refresh and load-more controls.
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }
}
