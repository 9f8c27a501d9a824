/*
 * Declares the view, model and presenter roles for patrol routes, xiaoqus, customers and saving a
 * created record. Model methods take request values plus a BaseObserver and return a BaseObserver.
 * Presenter methods take an Activity with the same values. The view gets results through four
 * callbacks.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.CustomerEntiy;
import com.calnenex.Property.model.bean.NightRoadEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;
import java.util.Map;

public interface NightRoadContract {

    interface View extends XContract.View{

        void showRefreshLoadmore();
        void getNightRoad(NightRoadEntiy nightRoadEntiy);
        void getWorkTask(List<XiaoquEntiy> xiaoquEntiysList);
        void  GetCustomers(List<CustomerEntiy> customerEntiys);


    }

    interface Model extends XContract.Model{
         /**
          * Request fields travel as String keys and values, so the caller decides which keys are
          * sent and converts numbers to text.
          */
         BaseObserver GetPatrolRoutes(Map<String, String> map,BaseObserver observer);

         /**
          * This model method takes the Activity as well as the observer.
          */
         BaseObserver GetXiaoqus(Activity activity,String regId,BaseObserver observer);

         BaseObserver GetCustomers(int Status, String Keyword,BaseObserver observer);
         /**
          * routeIds is a single String rather than a list.
          */
         BaseObserver SaveCreateRecord(String userId,int regId,String routeIds,String image,BaseObserver observer);


    }

    interface Presenter extends XContract.Presenter{
        void GetPatrolRoutes(Activity activity,Map<String, String> map);
        void GetXiaoqus(Activity activity,String regId);
        void GetCustomers(Activity activity,int Status, String Keyword);
        void SaveCreateRecord(Activity activity,String userId,int regId,String routeIds,String image);



    }

}
