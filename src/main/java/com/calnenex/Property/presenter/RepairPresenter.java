/*
 * Runs two list queries whose request parameters arrive ready-made in a map from the caller. Both
 * deliver a RepairEntiy to the same view.GetMaintains callback, so the view cannot tell which
 * query answered. After each stream completes, the view is told to reset its refresh and load-more
 * state.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.RepairContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.RepairModel;
import com.calnenex.Property.model.bean.RepairEntiy;

import java.util.Map;

public class RepairPresenter extends XBasePresenter<RepairContract.View, RepairModel> implements RepairContract.Presenter {


    @Override
    public void GetMaintainOrdersForMyDo(Activity context, Map<String, String> map) {
        addSubscribe(model.GetMaintainOrdersForMyDo(map, new BaseObserver<RepairEntiy>(context) {
            @Override
            protected void onSuccess(RepairEntiy repairEntiy) {
                view.GetMaintains(repairEntiy);
            }

            @Override
            public void onComplete() {
                // super.onComplete is called first so that BaseObserver's own completion handling
                // still runs before the view is updated.
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }

    @Override
    public void GetMaintains(Activity context, Map<String, String> map) {
        addSubscribe(model.GetMaintains(map, new BaseObserver<RepairEntiy>(context) {
            @Override
            protected void onSuccess(RepairEntiy complaintEntiy) {
                view.GetMaintains(complaintEntiy);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }
}
