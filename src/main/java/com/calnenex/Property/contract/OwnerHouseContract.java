/*
 * Declares view, model and presenter roles for GetRoomsByOwner, filtered by status, day, regId and
 * storeName. The view receives an OwnerManagerEntiy through getWorkTask or a refresh/load-more
 * signal.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.OwnerManagerEntiy;

public interface OwnerHouseContract {

    interface View extends XContract.View{

        void showRefreshLoadmore();
        void getWorkTask(OwnerManagerEntiy ownerManagerEntiy);


    }

    interface Model extends XContract.Model{
         /**
          * Status, day and regId are all ints, so a call with two of them swapped still compiles.
          */
         BaseObserver GetRoomsByOwner(int Status, int day, int regId, String storeName,BaseObserver observer);


    }

    interface Presenter extends XContract.Presenter{
        void GetRoomsByOwner(Activity activity,int Status,int day,int regId,String storeName);

    }



}
