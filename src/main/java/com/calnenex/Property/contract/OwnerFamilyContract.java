/*
 * Declares view, model and presenter roles for one lookup, GetXiaoqus, filtered by status, regId
 * and storeName. Its result reaches the view as an OwnerManagerEntiy through getWorkTask.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.OwnerManagerEntiy;

public interface OwnerFamilyContract {

    interface View extends XContract.View{

        void showRefreshLoadmore();
        void getWorkTask(OwnerManagerEntiy ownerManagerEntiy);


    }

    interface Model extends XContract.Model{
         /**
          * This model method takes the Activity as well as the observer.
          */
         BaseObserver GetXiaoqus(Activity activity, int Status, int regId, String storeName,BaseObserver observer);


    }

    interface Presenter extends XContract.Presenter{
        void GetXiaoqus(Activity activity,int Status,int regId,String storeName);

    }



}
