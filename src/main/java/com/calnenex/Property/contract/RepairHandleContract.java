/*
 * Declares view, model and presenter roles for fetching one maintenance order and starting it,
 * both keyed by String orderId and userId. The view's only callback, getRepairDiver, takes a
 * RepairDiverEntiy.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.RepairDiverEntiy;

public interface RepairHandleContract {

    interface View extends XContract.View{

        void getRepairDiver(RepairDiverEntiy repairDiverEntiy);

    }

    interface Model extends XContract.Model{
         BaseObserver GetMaintainOrder(String orderId,String userId,BaseObserver observer);
        /**
         * Same parameters as GetMaintainOrder; no view callback takes a result from starting.
         */
        BaseObserver StartMaintainOrder(String orderId,String userId,BaseObserver observer);


    }

    interface Presenter extends XContract.Presenter{
        void GetMaintainOrder(Activity activity, String orderId, String userId);
        void StartMaintainOrder(Activity activity,String orderId,String userId);



    }



}
