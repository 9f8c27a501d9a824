/*
 * Fetches the bill list for the filter values in the map and passes the resulting PayRecordEntiy
 * to the view. When the stream completes, it also tells the view to update its refresh/load-more
 * state after the base observer's own completion handling.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.ChargeLedgerContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.ChargeLedgerModel;
import com.calnenex.Property.model.bean.PayRecordEntiy;

import java.util.Map;

public class ChargeLedgerPresenter extends XBasePresenter<ChargeLedgerContract.View, ChargeLedgerModel> implements ChargeLedgerContract.Presenter{
    @Override
    public void GetBills(Activity activity, Map<String, String> map) {
        addSubscribe(model.GetBills(map,new BaseObserver<PayRecordEntiy>(activity) {

            @Override
            protected void onSuccess(PayRecordEntiy o) {
                    view.getWorkTask(o);
            }

            @Override
            public void onComplete() {
                // The base completion logic runs before the view's list state is touched, and the
                // callback fires whether or not the page held records.
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }
}
