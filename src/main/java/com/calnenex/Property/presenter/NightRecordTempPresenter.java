/*
 * Supports creating a patrol record. GetPatrolRoutes loads a NightRoadEntiy from params, and
 * GetCustomers loads CustomerEntiy entries for an id. SaveCreateRecord submits a route id, an
 * executor id and a planned start time. The server's reply to the save goes to view.getPlanId, so
 * this screen receives the new id and is not closed.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.NightRecordTempContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.NightRecordTempModel;
import com.calnenex.Property.model.bean.CustomerEntiy;
import com.calnenex.Property.model.bean.NightRoadEntiy;

import java.util.List;
import java.util.Map;

public class NightRecordTempPresenter extends XBasePresenter<NightRecordTempContract.View, NightRecordTempModel> implements NightRecordTempContract.Presenter {
    @Override
    public void GetPatrolRoutes(Activity mContext, Map<String, String> params) {
        addSubscribe(model.GetPatrolRoutes(params, new BaseObserver<NightRoadEntiy>(mContext) {
            @Override
            protected void onSuccess(final NightRoadEntiy bean) {
                view.getNightRoad(bean);
            }
        }));
    }

    @Override
    public void GetCustomers(Activity mContext, int id, String acctId) {
        addSubscribe(model.GetCustomers(id, acctId, new BaseObserver<List<CustomerEntiy>>(mContext) {
            @Override
            protected void onSuccess(final List<CustomerEntiy> bean) {
                view.GetCustomers(bean);
            }
        }));
    }

    @Override
    public void SaveCreateRecord(Activity mContext, String patrolRouteId, int executorId, String planStartTime, String acctId) {
        // patrolRouteId is a String and executorId an int; both are forwarded as given, and
        // planStartTime keeps whatever text format the caller built.
        addSubscribe(model.SaveCreateRecord(patrolRouteId, executorId, planStartTime, acctId, new BaseObserver<String>(mContext) {
            @Override
            protected void onSuccess(final String bean) {
                view.getPlanId(bean);
            }
        }));
    }
}
