/*
 * Declares view, model and presenter roles for one record: fetching it, stopping it at a node and
 * finishing it with a remark. Presenter methods take an Activity plus the model's arguments. The
 * view receives the fetched record as a NightDetailEntiy through setData.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.NightDetailEntiy;

public interface NightSignMainContract {

    interface View extends XContract.View{

        void setData(NightDetailEntiy nightDetailEntiy);



    }

    interface Model extends XContract.Model{
        BaseObserver GetRecord(String userId,String recordId,BaseObserver observer);
        BaseObserver StopRecord(String nodeId,String recordId,BaseObserver observer);
        /**
         * remark is the only free-text value in this contract; every id here is a String.
         */
        BaseObserver FinishRecord(String recordId,String remark,BaseObserver observer);


    }

    interface Presenter extends XContract.Presenter{
        void GetRecord(Activity activity,String userId,String recordId);
        void StopRecord(Activity activity,String nodeId,String recordId);
        void FinishRecord(Activity activity,String recordId,String remark);


    }



}
