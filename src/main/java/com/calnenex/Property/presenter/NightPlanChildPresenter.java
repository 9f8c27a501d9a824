/*
 * Backs a tab of patrol tasks and records. GetMyRecords and GetRecords load lists from
 * caller-built params, and each load ends with view.showRefreshLoadmore. StartPatrolTask passes
 * the server's string reply to view.setRecordId, so the view has the record id only after that
 * callback runs. GetTodayTaskCount fetches a NightTaskNumerEntiy for an id. Every request goes
 * through the inherited model and addSubscribe.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.NightPlanChildContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.NightPlanChildModel;
import com.calnenex.Property.model.bean.NightPlanMyEntiy;
import com.calnenex.Property.model.bean.NightRecordEntiy;
import com.calnenex.Property.model.bean.NightTaskNumerEntiy;

import java.util.List;
import java.util.Map;

public class NightPlanChildPresenter extends XBasePresenter<NightPlanChildContract.View, NightPlanChildModel> implements NightPlanChildContract.Presenter {
    @Override
    public void GetMyRecords(Activity mContext, Map<String, String> params) {
        // This call yields a bare List of NightPlanMyEntiy, while GetRecords below yields a
        // NightRecordEntiy wrapper; each feeds a different view setter.
        addSubscribe(model.GetMyRecords(params, new BaseObserver<List<NightPlanMyEntiy>>(mContext) {
            @Override
            protected void onSuccess(final List<NightPlanMyEntiy> bean) {
                view.setMyTask(bean);
            }

            @Override
            public void onComplete() {
                // super.onComplete() comes first so base completion handling is kept before the
                // view's showRefreshLoadmore.
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }

    @Override
    public void GetRecords(Activity mContext, Map<String, String> params) {
        addSubscribe(model.GetRecords(params, new BaseObserver<NightRecordEntiy>(mContext) {
            @Override
            protected void onSuccess(final NightRecordEntiy bean) {
                view.setMyRecords(bean);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }

    @Override
    public void StartPatrolTask(Activity mContext, Map<String, String> params) {
        addSubscribe(model.StartPatrolTask(params, new BaseObserver<String>(mContext) {
            @Override
            protected void onSuccess(final String bean) {
                // The reply is forwarded as-is as the new record id; nothing is parsed or checked
                // here.
                view.setRecordId(bean);
            }
        }));
    }

    @Override
    public void GetTodayTaskCount(Activity mContext, int id, String acctId) {
        addSubscribe(model.GetTodayTaskCount(id, acctId, new BaseObserver<NightTaskNumerEntiy>(mContext) {
            @Override
            protected void onSuccess(final NightTaskNumerEntiy bean) {
                view.getTaskNumber(bean);
            }
        }));
    }
}
