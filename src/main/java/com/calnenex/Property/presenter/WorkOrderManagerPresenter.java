/*
 * Loads pages of work orders for the management list from three model queries and lets the user
 * accept an order. Each list query takes a ready-made parameter map and delivers a RepairEntiy
 * page to the same view.GetMaintains callback. Each also updates the refresh/load-more state on
 * completion. The callback does not show which query answered, so the view must track which one it
 * asked for.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.WorkOrderManagerContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.WorkOrderManagerModel;
import com.calnenex.Property.model.bean.RepairEntiy;

import java.util.Map;

public class WorkOrderManagerPresenter extends XBasePresenter<WorkOrderManagerContract.View, WorkOrderManagerModel> implements WorkOrderManagerContract.Presenter {


    @Override
    public void GetMaintainOrdersForMyDo(Activity activity, Map<String, String> Maps) {

        // The map is passed through as given; paging and filter keys are up to the caller.
        addSubscribe(model.GetMaintainOrdersForMyDo(Maps, new BaseObserver<RepairEntiy>(activity) {
            @Override
            protected void onSuccess(RepairEntiy o) {
                view.GetMaintains(o);
            }


            @Override
            public void onComplete() {
                // The base completion step runs first, then the view, as in the other list loaders
                // here.
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }

    @Override
    public void GetMaintainOrders(Activity activity, Map<String, String> Maps) {

        // This is identical to the method above except for the model query it calls.
        addSubscribe(model.GetMaintainOrders(Maps, new BaseObserver<RepairEntiy>(activity) {
            @Override
            protected void onSuccess(RepairEntiy o) {
                view.GetMaintains(o);
            }


            @Override
            public void onComplete() {
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }

    /**
     * 获取待接单和全部工单
     */
    @Override
    public void GetMaintains(Activity activity, Map<String, String> Maps) {

        // Same delivery path as the other two loaders: the page goes to view.GetMaintains, and
        // completion goes to showRefreshLoadmore.
        addSubscribe(model.GetMaintains(Maps, new BaseObserver<RepairEntiy>(activity) {
            @Override
            protected void onSuccess(RepairEntiy o) {
                view.GetMaintains(o);
            }


            @Override
            public void onComplete() {
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }

    /**
     * 接单
     */
    @Override
    public void StartMaintainOrder(Activity activity, String OrderId, String token) {
        // On success the view is told through startWorkOrderSuccess; no list is reloaded here.
        addSubscribe(model.StartMaintainOrder(OrderId, token, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String o) {
                view.startWorkOrderSuccess();
            }
        }));
    }
}
