package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.BacklogEntiy;
import com.calnenex.Property.model.bean.CustomerEntiy;

import java.util.List;

/**
 * Contract for viewing, editing and finishing one to-do task.
 */
public interface BacklogModifyContract {
    interface Model extends XContract.Model {
        BaseObserver GetInfo(String taskId, String token, BaseObserver observer);

        BaseObserver GetCustomers(int communityId, String token, BaseObserver observer);

        /**
         * workUsrId is the id of the staff member the task is handed to.
         */
        BaseObserver SaveWorkTask(String taskId, String content, int workUsrId, String finishTime, String token, BaseObserver observer);

        BaseObserver SaveFinishWorkTask(String taskId, String remake, String finishTime, String token, BaseObserver observer);
    }

    interface View extends XContract.View {
        void GetCustomers(List<CustomerEntiy> list);

        void setData(BacklogEntiy.ListBean entiy);
    }

    interface Presenter extends XContract.Presenter {
        void GetInfo(Activity activity, String taskId, String token);

        /**
         * Both saves close the screen with RESULT_OK on success.
         */
        void SaveWorkTask(Activity activity, String taskId, String content, int workUsrId, String finishTime, String token);

        void SaveFinishWorkTask(Activity activity, String taskId, String remake, String finishTime, String token);

        void GetCustomers(Activity activity, int communityId, String token);
    }
}
