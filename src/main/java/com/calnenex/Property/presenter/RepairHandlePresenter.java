/*
 * Fetches a single maintenance order for display and starts work on it. A fetched order is passed
 * to the view, but starting an order closes the calling screen instead of updating the view.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.RepairHandleContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.RepairHandleModel;
import com.calnenex.Property.model.bean.RepairDiverEntiy;

public class RepairHandlePresenter extends XBasePresenter<RepairHandleContract.View, RepairHandleModel> implements RepairHandleContract.Presenter {

    @Override
    public void GetMaintainOrder(Activity activity, String OrderId, String token) {
        addSubscribe(model.GetMaintainOrder(OrderId, token, new BaseObserver<RepairDiverEntiy>(activity) {
            @Override
            protected void onSuccess(RepairDiverEntiy repairDiverEntiy) {
                view.getRepairDiver(repairDiverEntiy);
            }
        }));
    }


    @Override
    public void StartMaintainOrder(Activity activity, String OrderId, String token) {
        // The server's string reply is ignored, so success alone decides what happens next.
        addSubscribe(model.StartMaintainOrder(OrderId, token, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String s) {
                // RESULT_OK is set before finish so that the screen which launched this one
                // receives it in its activity result.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }));
    }
}
