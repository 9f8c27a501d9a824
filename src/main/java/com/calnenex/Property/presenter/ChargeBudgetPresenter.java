/*
 * GetTradeRecords sends the caller's parameter map to the model, passes the TradeEntiy result to
 * getWorkTask, and calls showRefreshLoadmore on completion. GetTradeTypes fetches ValuesEntiy
 * items and hands them to setType.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.ChargeBudgetContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.ChargeBudgetModel;
import com.calnenex.Property.model.bean.TradeEntiy;
import com.calnenex.Property.model.bean.ValuesEntiy;

import java.util.List;
import java.util.Map;

public class ChargeBudgetPresenter extends XBasePresenter<ChargeBudgetContract.View, ChargeBudgetModel> implements ChargeBudgetContract.Presenter {
    @Override
    public void GetTradeRecords(Activity activity, Map<String, String> map) {
        addSubscribe(model.GetTradeRecords(map, new BaseObserver<TradeEntiy>(activity) {
            @Override
            protected void onSuccess(TradeEntiy o) {
                view.getWorkTask(o);
            }

            @Override
            public void onComplete() {
                // Only the records request updates refresh/load-more state; the types request has
                // no completion override.
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }

    @Override
    public void GetTradeTypes(Activity activity, String token) {
        addSubscribe(model.GetTradeTypes(token, new BaseObserver<List<ValuesEntiy>>(activity) {
            @Override
            protected void onSuccess(List<ValuesEntiy> o) {
                view.setType(o);
            }
        }));
    }
}
