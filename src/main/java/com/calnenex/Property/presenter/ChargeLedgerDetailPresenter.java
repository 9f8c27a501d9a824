/*
 * Requests bill details and the fee list for a xiaoquId and passes each result to the view. Each
 * method builds a call through the inherited model, with a BaseObserver whose onSuccess forwards
 * the payload to the inherited view. The returned subscription goes to addSubscribe from the base
 * presenter. The bill-details call also refreshes the view's refresh/load-more state once its
 * stream completes.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.ChargeLedgerDetailContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.ChargeLedgerDetailModel;
import com.calnenex.Property.model.bean.FeelEntiy;
import com.calnenex.Property.model.bean.PayRecordEntiy;

import java.util.List;
import java.util.Map;

public class ChargeLedgerDetailPresenter extends XBasePresenter<ChargeLedgerDetailContract.View, ChargeLedgerDetailModel> implements ChargeLedgerDetailContract.Presenter{
    @Override
    public void GetBillDetails(Activity activity, Map<String, String> map) {
        addSubscribe(model.GetBillDetails(map,new BaseObserver<PayRecordEntiy>(activity) {

            @Override
            protected void onSuccess(PayRecordEntiy o) {
                view.getWorkTask(o);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // super.onComplete() runs first, so the base observer's completion handling
                // happens before the view's refresh and load-more state is updated.
                view.showRefreshLoadmore();
            }
        }));
    }

    @Override
    public void GetFees(Activity activity, int xiaoquId, String token) {
        addSubscribe(model.GetFees(activity,xiaoquId,token, new BaseObserver<List<FeelEntiy>>(activity) {

            @Override
            protected void onSuccess(List<FeelEntiy> o) {
                // The fee list goes to the view exactly as received, and an empty list is passed
                // on too.
                view.getFeels(o);
            }
        }));
    }
}
