/*
 * Backs the patrol route list. GetXiaoqus loads XiaoquEntiy choices, GetPatrolRoutes loads routes
 * from caller-built params, and GetCustomers lists CustomerEntiy entries for an organization.
 * SaveCreateRecord assigns a route to an executor at a planned start time. Routes reach
 * view.getNightRoad, and each route load ends with view.showRefreshLoadmore. An assignment keeps
 * this screen open: success only shows a toast, and the reply string is not used.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.NightRoadContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.NightRoadModel;
import com.calnenex.Property.model.bean.CustomerEntiy;
import com.calnenex.Property.model.bean.NightRoadEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.common.utils.Toast;

import java.util.List;
import java.util.Map;

public class NightRoadPresenter extends XBasePresenter<NightRoadContract.View, NightRoadModel> implements NightRoadContract.Presenter {

    @Override
    public void GetXiaoqus(Activity mContext, String acctId) {
        addSubscribe(model.GetXiaoqus(mContext, acctId, new BaseObserver<List<XiaoquEntiy>>(mContext) {
            @Override
            protected void onSuccess(List<XiaoquEntiy> list) {
                // An empty list is dropped, so getWorkTask never receives zero entries.
                if (list.size() > 0) {
                    view.getWorkTask(list);
                }
            }
        }));
    }
    @Override
    public void GetPatrolRoutes(Activity mContext, Map<String, String> params) {
        addSubscribe(model.GetPatrolRoutes(params, new BaseObserver<NightRoadEntiy>(mContext) {
            @Override
            protected void onSuccess(final NightRoadEntiy bean) {
                view.getNightRoad(bean);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Runs after super.onComplete(), so the view's refresh state is updated once base
                // completion handling is done.
                view.showRefreshLoadmore();
            }
        }));
    }

    @Override
    public void GetCustomers(Activity mContext, int organizationId, String acctId) {
        addSubscribe(model.GetCustomers(organizationId, acctId, new BaseObserver<List<CustomerEntiy>>(mContext) {
            @Override
            protected void onSuccess(final List<CustomerEntiy> bean) {
                view.GetCustomers(bean);
            }
        }));
    }

    @Override
    public void SaveCreateRecord(Activity mContext, String patrolRouteId, int executorId, String planStartTime, String token) {
        // Same record-creation request as on the record screen, but the last argument is named
        // token here and is forwarded unchanged.
        addSubscribe(model.SaveCreateRecord(patrolRouteId, executorId, planStartTime, token, new BaseObserver<String>(mContext) {
            @Override
            protected void onSuccess(final String bean) {
               // mContext is not declared final; capturing it in this anonymous observer relies on
               // Java 8 effectively-final rules.
               Toast.show(mContext,"指派成功！");
            }
        }));
    }
}
