/*
 * Requests bill details for the parameters in the map and gives the PayRecordEntiy to the view's
 * getWorkTask. The observer also calls showRefreshLoadmore once the request completes, after
 * super.onComplete has run.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.ChargeDetailContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.ChargeDetailModel;
import com.calnenex.Property.model.bean.PayRecordEntiy;

import java.util.Map;

public class ChargeDetailPresenter extends XBasePresenter<ChargeDetailContract.View, ChargeDetailModel>
        implements ChargeDetailContract.Presenter {
    @Override
    public void GetBillDetails(Activity context, Map<String, String> map) {
        addSubscribe(model.GetBillDetails( map, new BaseObserver<PayRecordEntiy>(context) {
            @Override
            protected void onSuccess(PayRecordEntiy o) {
                view.getWorkTask(o);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }
}
