/*
 * Sets up a patrol record. It loads customers by id, loads patrol routes from a string map, and
 * saves a new record with an id, a parent id, a keyword and a remark. The View takes a route, a
 * plan id string and a customer list.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.CustomerEntiy;
import com.calnenex.Property.model.bean.NightRoadEntiy;

import java.util.List;
import java.util.Map;

public interface NightRecordTempContract {
    interface Model extends XContract.Model {
        BaseObserver GetCustomers(int id, String keyWords, BaseObserver observer);
        BaseObserver GetPatrolRoutes(Map<String,String> parms, BaseObserver observer);
        BaseObserver SaveCreateRecord(String id, int parentId, String keyWords, String remark, BaseObserver observer);;
    }

    interface View extends XContract.View {
        void getNightRoad(NightRoadEntiy road);
        void getPlanId(String planId);
        void GetCustomers(List<CustomerEntiy> entiys);
    }

    interface Presenter extends XContract.Presenter {
        void GetCustomers(Activity activity, int houseId, String keyWords);
        void GetPatrolRoutes(Activity activity, Map<String,String> parms);
        /**
         * Mirrors the Model's SaveCreateRecord argument order, with the Activity first.
         */
        void SaveCreateRecord(Activity activity, String id, int parentId, String keyWords, String remark);
    }
}
