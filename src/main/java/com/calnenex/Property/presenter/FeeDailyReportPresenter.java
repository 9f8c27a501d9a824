/*
 * Requests the daily fee report for a caller-built parameter map and passes the list of report
 * entries straight to view.getOrders. The observer is bound to the activity. Its onComplete
 * override only defers to the base class, so the view gets no separate completion signal.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.FeeDailyReportContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.FeeDailyReportModel;
import com.calnenex.Property.model.bean.FeeDailyReportBean;

import java.util.List;
import java.util.Map;

public class FeeDailyReportPresenter extends XBasePresenter<FeeDailyReportContract.View, FeeDailyReportModel>
        implements FeeDailyReportContract.Presenter {

    @Override
    public void GetOrders(Activity activity, Map<String, String> map) {
        addSubscribe(model.GetOrders(map, new BaseObserver<List<FeeDailyReportBean>>(activity) {
            @Override
            protected void onSuccess(List<FeeDailyReportBean> simpleResponse) {
                view.getOrders(simpleResponse);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }));
    }
}
