/*
 * Declares the contract for the lock settings screen: the presenter sends the delete request and
 * the view is told through deleteLock.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.set;

import android.app.Activity;

import com.calnenex.Property.contract.XContract;
import com.calnenex.Property.http.BaseObserver;

public interface LockSetContract {
    interface View extends XContract.View {
        void deleteLock();
    }

    interface Model extends XContract.Model {
        /**
         * Returns the observer it subscribed, so the caller can hold on to it.
         */
        BaseObserver DeleteLockTT(String keyId, String token, BaseObserver baseObserver);
    }

    interface Presenter extends XContract.Presenter {
        void DeleteLockTT(Activity aty, String keyId, String token);
    }
}
