/*
 * Loads recharge records for the view using a caller-built parameter map, and loads the collect
 * types. Records go to getWorkTask, and each records request also triggers showRefreshLoadmore on
 * completion. The type list goes to setType with no completion hook.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.ChargeAdvancesReceivedContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.ChargeAdvancesReceivedModel;
import com.calnenex.Property.model.bean.EquipmentTypeEntiy;
import com.calnenex.Property.model.bean.RechargeEntiy;

import java.util.List;
import java.util.Map;

public class ChargeAdvancesReceivedPresenter extends XBasePresenter<ChargeAdvancesReceivedContract.View, ChargeAdvancesReceivedModel> implements ChargeAdvancesReceivedContract.Presenter {
    @Override
    public void GetRecords(Activity activity, Map<String, String> map) {
        addSubscribe(model.GetRecords(activity, map, new BaseObserver<RechargeEntiy>(activity) {
            @Override
            protected void onSuccess(RechargeEntiy o) {
                view.getWorkTask(o);
            }

            @Override
            public void onComplete() {
                // The refresh/load-more update is placed after super.onComplete, so it follows
                // each records request once the base completion handling has run.
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }

    @Override
    public void GetCollectTypes(Activity activity, String token) {
        addSubscribe(model.GetCollectTypes(token, new BaseObserver<List<EquipmentTypeEntiy>>(activity) {
            @Override
            protected void onSuccess(List<EquipmentTypeEntiy> o) {
                view.setType(o);
            }
        }));
    }
}
