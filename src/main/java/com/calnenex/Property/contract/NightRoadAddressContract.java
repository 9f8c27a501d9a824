/*
 * Declares the view, model and presenter roles for loading address points. The presenter's
 * GetSelectPoints takes an Activity where the model's takes a BaseObserver. The view gets results
 * as a NightAddressEntiy.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.NightAddressEntiy;

public interface NightRoadAddressContract {

    interface View extends XContract.View{

        void showRefreshLoadmore();
        void getAddressPoint(NightAddressEntiy addressEntiy);

    }

    interface Model extends XContract.Model{
         /**
          * final on regId and storeName has no effect on implementations of this interface method.
          */
         BaseObserver GetSelectPoints(int status,int day,final int regId,final String storeName,BaseObserver observer);


    }

    interface Presenter extends XContract.Presenter{
        void GetSelectPoints(Activity activity,int status,int day,int regId,String storeName);

    }



}
