/*
 * Declares view, model and presenter roles for one patrol route. GetPatrolRoute takes regId and
 * userId as Strings, the presenter adds an Activity and the model a BaseObserver, and the view
 * receives a NightRoadInfoEntiy.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.NightRoadInfoEntiy;

public interface NightRoadDetailContract {

    interface View extends XContract.View{

        void getNightRoad(NightRoadInfoEntiy nightRoadInfoEntiy);

    }

    interface Model extends XContract.Model{
         BaseObserver GetPatrolRoute(String regId,String userId,BaseObserver observer);


    }

    interface Presenter extends XContract.Presenter{
        void GetPatrolRoute(Activity activity,String regId,String userId);

    }



}
