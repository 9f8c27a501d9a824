/*
 * Declares the view, presenter and model roles of the passcode detail screen. The activity sends
 * remark saves and deletes to the presenter, the presenter runs them through the model, and it
 * calls the view's retry() when a deleteType 2 delete fails.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.pwd.info;

import android.app.Activity;

import com.calnenex.Property.contract.XContract;
import com.calnenex.Property.http.BaseObserver;

public interface LockPwdInfoContract {
    interface View extends XContract.View {
        void retry();
    }
    interface Presenter extends XContract.Presenter {
        void SaveIdentityInfoReamrk(Activity activity, String Id, String EquipmentId, String remake, String token);
        void DeletePasswordTT(Activity activity, String Id, int deleteType,  String token);
    }
    interface Model extends XContract.Model {
        BaseObserver SaveIdentityInfoReamrk(String Id, String EquipmentId, String remake, String token, BaseObserver observer);
        BaseObserver DeletePasswordTT(String Id, int deleteType, String token, BaseObserver observer);
    }
}
