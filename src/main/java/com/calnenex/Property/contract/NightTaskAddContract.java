/*
 * Declares view, model and presenter roles for building a task: listing routes and customers to
 * choose from, loading an existing plan, and saving the task. NightTaskDetailEntiy is used in both
 * directions, as the plan passed to the view's GetPatrolPlanInfo and as the payload of
 * SaveCreateTask.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.CustomerEntiy;
import com.calnenex.Property.model.bean.NightRoadEntiy;
import com.calnenex.Property.model.bean.NightTaskDetailEntiy;

import java.util.List;
import java.util.Map;

public interface NightTaskAddContract {

    interface View extends XContract.View{

        void getNightRoad(NightRoadEntiy nightRoadEntiy);
        void GetCustomers(List<CustomerEntiy> customerEntiys);
        void GetPatrolPlanInfo(NightTaskDetailEntiy nightTaskDetailEntiy);


    }

    interface Model extends XContract.Model{
         BaseObserver GetPatrolRoutes(Map<String, String> map,BaseObserver observer);
         BaseObserver GetCustomers(int Status, String Keyword,BaseObserver observer);
        /**
         * Takes the whole NightTaskDetailEntiy as one object rather than as separate fields.
         */
        BaseObserver SaveCreateTask(NightTaskDetailEntiy nightTaskDetailEntiy,BaseObserver observer);
        BaseObserver GetPatrolPlanInfo(String planId,String userId,BaseObserver observer);


    }

    interface Presenter extends XContract.Presenter{
        void GetPatrolRoutes(Activity activity,Map<String, String> map);
        void GetCustomers(Activity activity,int Status, String Keyword);
        /**
         * No view callback in this contract takes the result of SaveCreateTask.
         */
        void SaveCreateTask(Activity activity,NightTaskDetailEntiy nightTaskDetailEntiy);
        void GetPatrolPlanInfo(Activity activity,String planId,String userId);

    }



}
