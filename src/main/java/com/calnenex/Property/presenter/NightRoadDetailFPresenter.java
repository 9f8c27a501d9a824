/*
 * Backs a route detail view that lists records. GetRecords sends caller-built params through the
 * inherited model, passes the NightRecordEntiy to view.setNightRecord, and ends each load with
 * view.showRefreshLoadmore. GetPatrolRoute issues a route request by string id through the same
 * model and addSubscribe.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.NightRoadDetailFContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.NightRoadDetailFModel;
import com.calnenex.Property.model.bean.NightRecordEntiy;
import com.calnenex.Property.model.bean.NightRoadEntiy;

import java.util.Map;

public class NightRoadDetailFPresenter extends XBasePresenter<NightRoadDetailFContract.View, NightRoadDetailFModel> implements NightRoadDetailFContract.Presenter {
    @Override
    public void GetPatrolRoute(final Activity mContext, String id, String acctId) {
        addSubscribe(model.GetPatrolRoute(id, acctId, new BaseObserver<NightRoadEntiy.ListBean>(mContext) {
            @Override
            protected void onSuccess(final NightRoadEntiy.ListBean bean) {

            }
        }));
    }
    @Override
    public void GetRecords(Activity mContext, Map<String, String> params) {
        addSubscribe(model.GetRecords(params, new BaseObserver<NightRecordEntiy>(mContext) {
            @Override
            protected void onSuccess(final NightRecordEntiy bean) {
                view.setNightRecord(bean);
            }

            @Override
            public void onComplete() {
                // super.onComplete() keeps the base observer's completion step ahead of
                // showRefreshLoadmore, which runs whether or not this load brought new records.
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }
}
