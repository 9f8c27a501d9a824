/*
 * Declares view, model and presenter roles for two maintenance list queries with String-map
 * filters. The view has one data callback, GetMaintains, which takes a RepairEntiy, plus a
 * refresh/load-more signal.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.RepairEntiy;

import java.util.Map;

public interface RepairContract {

    interface View extends XContract.View{

        void showRefreshLoadmore();
        void GetMaintains(RepairEntiy repairEntiy);


    }

    interface Model extends XContract.Model{
         BaseObserver GetMaintains(Map<String, String> map,BaseObserver observer);
         /**
          * No separate view callback is declared for this query; GetMaintains is the only data
          * callback on the view.
          */
         BaseObserver GetMaintainOrdersForMyDo(Map<String, String> map,BaseObserver observer);


    }

    interface Presenter extends XContract.Presenter{
        void GetMaintains(Activity activity,Map<String, String> map);
        void GetMaintainOrdersForMyDo(Activity activity,Map<String, String> map);

    }



}
