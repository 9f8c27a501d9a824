/*
 * Declares the three roles of the card detail screen: the presenter takes the activity with the
 * request values, the model subscribes a given observer and returns it, and the view only needs
 * retry, which the presenter calls after a failed server-only delete.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.card.info;

import android.app.Activity;

import com.calnenex.Property.contract.XContract;
import com.calnenex.Property.http.BaseObserver;

public interface LockCardInfoContract {

    interface View extends XContract.View {
        void retry();
    }


    interface Model extends XContract.Model {
       BaseObserver SaveIdentityInfoReamrk(String id, String equipmentId, String reamrk, String token, BaseObserver observer);
       BaseObserver DeletePasswordTT(String id,int type, String token, BaseObserver observer);
    }

    interface Presenter extends XContract.Presenter {

        void SaveIdentityInfoReamrk(Activity activity,String id,String equipmentId, String reamrk, String token);
        void DeletePasswordTT(Activity activity,String id,int type, String token);
    }
}
