/*
 * Declares the roles for the fingerprint detail screen. The model issues the remark save and
 * delete requests, the presenter forwards them with the Activity, and the view only needs to
 * accept a retry signal.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.fingerprint.info;

import android.app.Activity;

import com.calnenex.Property.contract.XContract;
import com.calnenex.Property.http.BaseObserver;

public interface LockFingerprintInfoContract {
    interface Model extends XContract.Model {
        BaseObserver SaveIdentityInfoReamrk(String Id, String EquipmentId, String remake, String Token, BaseObserver observer);

        /**
         * deleteType is passed through as given; the activity uses 1 and 2.
         */
        BaseObserver DeletePasswordTT(String Id, int deleteType, String Token, BaseObserver observer);
    }

    interface View extends XContract.View {
        void retry();
    }

    interface Presenter extends XContract.Presenter {
        void SaveIdentityInfoReamrk(Activity aty, String Id, String EquipmentId, String remake, String Token);

        void DeletePasswordTT(Activity aty, String Id, int deleteType, String Token);
    }
}
