/*
 * Declares view, model and presenter roles for a plan list. GetPatrolPlans passes its filters as a
 * String map, and the view receives a NightTaskEntiy or a refresh/load-more signal.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.NightTaskEntiy;

import java.util.Map;

public interface NightTaskChildContract {

    interface View extends XContract.View{

        void showRefreshLoadmore();
        void getNightTask(NightTaskEntiy nightTaskEntiy);


    }

    interface Model extends XContract.Model{
        /**
         * Filter keys and values are both Strings, so numeric filters are passed as text.
         */
        BaseObserver GetPatrolPlans(Map<String, String> map,BaseObserver observer);


    }

    interface Presenter extends XContract.Presenter{
        void GetPatrolPlans(Activity activity,Map<String, String> map);

    }



}
