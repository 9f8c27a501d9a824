/*
 * Shows duty schedules. It loads the xiaoqu list, a schedule list from a query map built by the
 * caller, and the detail of one schedule by id. Each reply is passed to a matching view method,
 * and the presenter keeps none of the results itself.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.SchedulManagerContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.SchedulManagerModel;
import com.calnenex.Property.model.bean.SchedulDetailEntiy;
import com.calnenex.Property.model.bean.SchedulEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;
import java.util.Map;

public class SchedulManagerPresenter extends XBasePresenter<SchedulManagerContract.View, SchedulManagerModel> implements SchedulManagerContract.Presenter {


    @Override
    public void GetXiaoqus(Activity activity, String token) {
        addSubscribe(model.GetXiaoqus(token, new BaseObserver<List<XiaoquEntiy>>(activity) {
            @Override
            protected void onSuccess(List<XiaoquEntiy> xiaoquBeans) {
                // An empty xiaoqu list is not passed to the view.
                if (xiaoquBeans.size() > 0) {
                    view.getWorkTask(xiaoquBeans);
                }
            }
        }));
    }

    @Override
    public void GetDutySchedules(Activity activity, Map<String, String> map) {
        // The map is passed through untouched, so any token and filters must already be in it.
        addSubscribe(model.GetDutySchedules(map, new BaseObserver<List<SchedulEntiy>>(activity) {
            @Override
            protected void onSuccess(List<SchedulEntiy> complaintEntiy) {
                view.setDate(complaintEntiy);
            }
        }));
    }

    @Override
    public void GetDutySchedule(Activity activity, String id, String token) {
        // The id is a String here, unlike the int ids used by the repair presenters.
        addSubscribe(model.GetDutySchedule(id, token, new BaseObserver<SchedulDetailEntiy>(activity) {
            @Override
            protected void onSuccess(SchedulDetailEntiy repairDiverEntiy) {
                view.setDetail(repairDiverEntiy);
            }
        }));
    }
}
