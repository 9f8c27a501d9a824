/*
 * Backs the patrol-task creation screen. It loads the customer list for a xiaoquId, loads an
 * existing plan by task id, loads patrol routes from a query map, and saves the task. Each load
 * passes its result straight to a matching view callback. A successful save shows a success toast,
 * sets RESULT_OK and finishes the activity.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.NightTaskAddContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.NightTaskAddModel;
import com.calnenex.Property.model.bean.CustomerEntiy;
import com.calnenex.Property.model.bean.NightRoadEntiy;
import com.calnenex.Property.model.bean.NightTaskDetailEntiy;
import com.calnenex.common.utils.Toast;

import java.util.List;
import java.util.Map;

public class NightTaskAddPresenter extends XBasePresenter<NightTaskAddContract.View, NightTaskAddModel>
    implements NightTaskAddContract.Presenter {
    @Override
    public void GetCustomers(final Activity activity, int xiaoquId, String token) {
        addSubscribe(model.GetCustomers(xiaoquId, token, new BaseObserver<List<CustomerEntiy>>(activity) {
            @Override
            protected void onSuccess(List<CustomerEntiy> data) {
                view.GetCustomers(data);
            }
        }));
    }

    @Override
    public void SaveCreateTask(final Activity activity, NightTaskDetailEntiy postBacklogBean) {
        addSubscribe(model.SaveCreateTask(postBacklogBean, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String data) {
                // On success the toast, the result and finish run in this order; the result must
                // precede finish to reach the caller.
                Toast.show(activity,"操作成功！");
                activity.setResult(activity.RESULT_OK);
                activity.finish();
            }
        }));
    }

    @Override
    public void GetPatrolPlanInfo(Activity activity, String taskId, String token) {
        addSubscribe(model.GetPatrolPlanInfo(taskId, token, new BaseObserver<NightTaskDetailEntiy>(activity) {
            @Override
            protected void onSuccess(NightTaskDetailEntiy data) {
                view.GetPatrolPlanInfo(data);
            }
        }));
    }

    @Override
    public void GetPatrolRoutes(final Activity activity, Map<String, String> map) {
        // The map is passed unchanged to the model, so the caller chooses the query keys and
        // paging values.
        addSubscribe(model.GetPatrolRoutes(map, new BaseObserver<NightRoadEntiy>(activity) {
            @Override
            protected void onSuccess(NightRoadEntiy data) {
                view.getNightRoad(data);
            }
        }));
    }
}
