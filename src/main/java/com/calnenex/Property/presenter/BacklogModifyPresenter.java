/*
 * Drives the edit-task screen through the inherited model and view. GetInfo loads one task into
 * the view's setData, and GetCustomers supplies the customer list for a community. SaveWorkTask
 * and SaveFinishWorkTask submit changes, and both end the screen with RESULT_OK on success without
 * any toast. Arguments go to the model unchanged; no input is checked here.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.BacklogModifyContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.BacklogModifyModel;
import com.calnenex.Property.model.bean.BacklogEntiy;
import com.calnenex.Property.model.bean.CustomerEntiy;

import java.util.List;

public class BacklogModifyPresenter extends XBasePresenter<BacklogModifyContract.View, BacklogModifyModel> implements BacklogModifyContract.Presenter {
    @Override
    public void GetInfo(Activity activity, String orderId, String token) {
        addSubscribe(model.GetInfo(orderId, token, new BaseObserver<BacklogEntiy.ListBean>(activity) {
            @Override
            protected void onSuccess(BacklogEntiy.ListBean o) {
                view.setData(o);
            }
        }));
    }

    @Override
    public void SaveWorkTask(Activity activity, String TaskId, String Content, int WorkUsrId, String FinishTime, String token) {
        // WorkUsrId is the only int argument. TaskId and FinishTime are strings passed through
        // as-is, so their format is set by the caller.
        addSubscribe(model.SaveWorkTask(TaskId, Content, WorkUsrId, FinishTime, token, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String o) {
                // -1 is RESULT_OK and is set before finish so the opening screen receives it.
                activity.setResult(-1);
                activity.finish();
            }
        }));
    }

    @Override
    public void SaveFinishWorkTask(Activity activity, String TaskId, String remake, String FinishTime, String token) {
        addSubscribe(model.SaveFinishWorkTask(TaskId, remake, FinishTime, token, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String o) {
                activity.setResult(-1);
                activity.finish();
            }
        }));
    }

    @Override
    public void GetCustomers(Activity activity, int communityId, String token) {
        addSubscribe(model.GetCustomers(communityId, token, new BaseObserver<List<CustomerEntiy>>(activity) {
            @Override
            protected void onSuccess(List<CustomerEntiy> o) {
                view.GetCustomers(o);
            }
        }));
    }
}
