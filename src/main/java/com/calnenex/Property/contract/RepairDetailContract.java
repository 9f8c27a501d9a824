/*
 * Declares view, model and presenter roles for a maintenance order's detail, loaded through
 * GetMaintain and GetMaintainOrdersByMaintain. The view has getRepairList for a
 * RepairSaveInfoEntiy and getHandler for a list of DeliverHanlerEntiy.ListBean.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.DeliverHanlerEntiy;
import com.calnenex.Property.model.bean.RepairSaveInfoEntiy;

import java.util.List;

public interface RepairDetailContract {

    interface View extends XContract.View{

        void getRepairList(RepairSaveInfoEntiy repairSaveInfoEntiy);
        /**
         * Takes the nested ListBean items directly, not the enclosing DeliverHanlerEntiy.
         */
        void getHandler(List<DeliverHanlerEntiy.ListBean> handlerEntiy);


    }

    interface Model extends XContract.Model{
         BaseObserver GetMaintain(int OrderId,String userId,BaseObserver observer);
        /**
         * OrderId, room and state are adjacent ints, so a call with them swapped still compiles.
         */
        BaseObserver GetMaintainOrdersByMaintain(int OrderId,int room,int state,String userId,BaseObserver observer);


    }

    interface Presenter extends XContract.Presenter{
        void GetMaintain(Activity activity, int OrderId, String userId);
        void GetMaintainOrdersByMaintain(Activity activity,int OrderId,int room,int state,String userId);



    }



}
