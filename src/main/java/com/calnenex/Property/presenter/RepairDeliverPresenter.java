/*
 * Backs dispatching a repair or inspection task to a worker. The lookup methods fetch customers,
 * property fees, order levels, a repair record, and green or cleaning check info, and each hands
 * its result to one view callback. The three save methods submit the order and, on success, close
 * the activity with RESULT_OK so the opening screen sees the outcome.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.RepairDeliverContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.RepairDeliverModel;
import com.calnenex.Property.model.bean.CustomerEntiy;
import com.calnenex.Property.model.bean.FeelEntiy;
import com.calnenex.Property.model.bean.GreenCheckInfoEntiy;
import com.calnenex.Property.model.bean.PostRepairDeliverBean;
import com.calnenex.Property.model.bean.RepairSaveInfoEntiy;
import com.calnenex.Property.model.bean.ValuesEntiy;

import java.util.List;

public class RepairDeliverPresenter extends XBasePresenter<RepairDeliverContract.View, RepairDeliverModel>
        implements RepairDeliverContract.Presenter {
    @Override
    public void GetCustomers(Activity activity, int xiaoquId, String token) {
        addSubscribe(model.GetCustomers(xiaoquId,token,new BaseObserver<List<CustomerEntiy>>(activity) {
            @Override
            protected void onSuccess(List<CustomerEntiy> data) {
                view.GetCustomers(data);
            }
        }));
    }

    @Override
    public void GetPropertyFees(Activity activity, int xiaoquId,String propertyId,String token) {
        // Fees are looked up for one propertyId within the xiaoqu and delivered to view.getFeels
        // as a list of FeelEntiy.
        addSubscribe(model.GetPropertyFees(xiaoquId,propertyId,token,new BaseObserver<List<FeelEntiy>>(activity) {
            @Override
            protected void onSuccess(List<FeelEntiy> data) {
                view.getFeels(data);
            }
        }));
    }

    @Override
    public void GetOrderLevels(Activity activity, int xiaoquId, String token) {
        addSubscribe(model.GetOrderLevels(xiaoquId,token,new BaseObserver<List<ValuesEntiy>>(activity) {
            @Override
            protected void onSuccess(List<ValuesEntiy> data) {
                view.getLevels(data);
            }
        }));
    }

    @Override
    public void GetMaintain(Activity activity, int id ,String token) {
        // The record is fetched by its integer id and passed to view.getRepairList as a single
        // RepairSaveInfoEntiy.
        addSubscribe(model.GetMaintain(id, token,new BaseObserver<RepairSaveInfoEntiy>(activity) {
            @Override
            protected void onSuccess(RepairSaveInfoEntiy data) {
                view.getRepairList(data);
            }
        }));
    }

    @Override
    public void SaveMaintainOrder(final Activity activity, PostRepairDeliverBean deliverBean) {
        // The whole PostRepairDeliverBean goes to the model as the caller built it; no fields are
        // checked here.
        addSubscribe(model.SaveMaintainOrder( deliverBean,new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String data) {
                // setResult comes before finish so RESULT_OK is delivered to the caller.
                activity.setResult(activity.RESULT_OK);
                activity.finish();
            }
        }));
    }

    @Override
    public void GetGreenCheckInfo(Activity activity, int taskId, String token) {
        addSubscribe(model.GetGreenCheckInfo(taskId, token,new BaseObserver<GreenCheckInfoEntiy>(activity) {
            @Override
            protected void onSuccess(GreenCheckInfoEntiy data) {
                view.getGreenCheckInfo(data);
            }
        }));
    }

    @Override
    public void GetClearCheckInfo(Activity activity, int taskId, String token) {
        // Cleaning check info uses the same GreenCheckInfoEntiy type and the same
        // view.getGreenCheckInfo callback as green check info, so one view method handles both
        // kinds.
        addSubscribe(model.GetClearCheckInfo(taskId, token,new BaseObserver<GreenCheckInfoEntiy>(activity) {
            @Override
            protected void onSuccess(GreenCheckInfoEntiy data) {
                view.getGreenCheckInfo(data);
            }
        }));
    }

    @Override
    public void SaveMaintainOrderByGreen(final Activity activity, int taskId, int doUserId, String level, String des, String token) {
        // Takes the task, the chosen worker's doUserId, a level string and a description, and
        // passes them unchanged to the model's green-check save.
        addSubscribe(model.SaveMaintainOrderByGreen(taskId, doUserId, level, des, token, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String data) {
                activity.setResult(activity.RESULT_OK);
                activity.finish();
            }
        }));
    }

    @Override
    public void SaveMaintainOrderByClean(final Activity activity, int taskId, int doUserId, String level, String des, String token) {
        // Follows the same flow as the green variant but calls the model's cleaning save; success
        // also sets RESULT_OK and finishes the activity.
        addSubscribe(model.SaveMaintainOrderByClean(taskId, doUserId, level, des, token, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String data) {
                activity.setResult(activity.RESULT_OK);
                activity.finish();
            }
        }));
    }
}
