/*
 * Fetches the order list for the filter values in the map and passes the resulting PayRecordEntiy
 * to the view. When the stream completes, it also calls showRefreshLoadmore after the base
 * observer's own completion handling.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.ChargeOrderContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.ChargeOrderModel;
import com.calnenex.Property.model.bean.PayRecordEntiy;

import java.util.Map;

public class ChargeOrderPresenter extends XBasePresenter<ChargeOrderContract.View, ChargeOrderModel> implements ChargeOrderContract.Presenter{
    @Override
    public void GetOrders(Activity activity, Map<String, String> map) {
        addSubscribe(model.GetOrders(map,new BaseObserver<PayRecordEntiy>(activity) {

            @Override
            protected void onSuccess(PayRecordEntiy o) {
                    view.getWorkTask(o);
            }

            @Override
            public void onComplete() {
                // The base observer finishes its completion work before the view updates its
                // refresh and load-more state.
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }
}
