/*
 * Declares view, model and presenter roles for two lookups: a xiaoqu list by regId and an owner
 * list with many filters. Results reach the view on separate callbacks, xiaoqu lists through
 * getWorkTask and owners through getOwner.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.OwnerManagerEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;

public interface OwnerManagerContract {

    interface View extends XContract.View{

        void getWorkTask(List<XiaoquEntiy> xiaoquEntiyList);
        void getOwner(OwnerManagerEntiy ownerManagerEntiy);
        void showRefreshLoadmore();


    }

    interface Model extends XContract.Model{
         /**
          * userId, Status, day and regId are adjacent ints, as are roomId and staff, so a swapped
          * argument still compiles.
          */
         BaseObserver GetOwners(Activity activity, int userId, int Status, int day, int regId, String storeName,int roomId,int staff, String keyword, BaseObserver observer);
         BaseObserver GetXiaoqus(Activity activity, String regId,BaseObserver observer);


    }

    interface Presenter extends XContract.Presenter{
        void GetXiaoqus(Activity activity,String regId);
        /**
         * The presenter drops the observer and spells the last parameter Keyword. Otherwise the
         * parameter order matches the model.
         */
        void GetOwners(Activity activity,int userId,int Status,int day,int regId,String storeName,int roomId,int staff,String Keyword);

    }



}
