/*
 * Declares view, model and presenter roles for listing events and xiaoqus. The view receives a
 * SafeEventEntiy, a xiaoqu list through getWorkTask, and a refresh/load-more signal.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.SafeEventEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;
import java.util.Map;

public interface SafeEventManagerContract {

    interface View extends XContract.View{

        void getWorkTask(List<XiaoquEntiy> xiaoquEntiyList);
        void showRefreshLoadmore();
        void getSafeEvent(SafeEventEntiy safeEventEntiy);


    }

    interface Model extends XContract.Model{
         BaseObserver GetSecurityEvents(Map<String, String> map,BaseObserver observer);

         BaseObserver GetXiaoqus(Activity activity, String regId,BaseObserver observer);


    }

    interface Presenter extends XContract.Presenter{
        /**
         * The model's GetSecurityEvents takes a String map, but the presenter takes typed filters:
         * userId, roodId and staff as ints, and startDate, endDate and status as Strings.
         */
        void GetSecurityEvents(Activity activity,int userId,int roodId,String startDate,String endDate,String status,int staff);
        void GetXiaoqus(Activity activity,String regId);

    }



}
