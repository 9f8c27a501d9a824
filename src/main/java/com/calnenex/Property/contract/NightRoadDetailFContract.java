/*
 * Declares view, model and presenter roles that pair a single-route lookup with a record list.
 * Model methods take and return a BaseObserver, and presenter methods take an Activity instead.
 * The view receives a NightRecordEntiy or a refresh/load-more signal.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.NightRecordEntiy;

import java.util.Map;

public interface NightRoadDetailFContract {

    interface View extends XContract.View{

        void showRefreshLoadmore();
        void setNightRecord(NightRecordEntiy nightRecordEntiy);


    }

    interface Model extends XContract.Model{
         /**
          * Same signature as GetPatrolRoute in NightRoadDetailContract, yet this view declares no
          * callback that takes its result.
          */
         BaseObserver GetPatrolRoute(String regId,String userId,BaseObserver observer);
         BaseObserver GetRecords(Map<String, String> map,BaseObserver observer);


    }

    interface Presenter extends XContract.Presenter{
        void GetPatrolRoute(Activity activity,String regId,String userId);
        void GetRecords(Activity activity,Map<String, String> map);

    }



}
