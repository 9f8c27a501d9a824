/*
 * Sets out the model, view and presenter roles for the card list screen. Each of the three
 * presenter calls maps to one model call, which takes a BaseObserver and returns it once
 * subscribed. The view's three callbacks receive only the successful results. Paging uses
 * pageIndex and pageSize, and the activity always passes 10.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.card;

import android.app.Activity;

import com.calnenex.Property.contract.XContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.LockFingerprintEntiy;

public interface LockCardManagerContract {
    interface Model extends XContract.Model {

        /**
         * The returned observer is the one passed in, now subscribed, so the presenter can
         * register it.
         */
        BaseObserver GetPasswordListTT(String roomId, String lockId, String search, int pageIndex, int pageSize, String token, BaseObserver observer);

        BaseObserver UpdateLockDataTT(String lockId, String lockData, String token, BaseObserver observer);

        BaseObserver ClearPasswordTT(String lockId, String token, BaseObserver observer);
    }

    interface View extends XContract.View {

        /**
         * Receives the lock data string returned by the server.
         */
        void setLockData(String data);

        void getWorkTask(LockFingerprintEntiy data);

        void resetPwdSuccess(String data);
    }

    interface Presenter extends XContract.Presenter {

        void GetPasswordListTT(Activity activity, String roomId, String lockId, String search, int pageIndex, int pageSize, String token);

        void UpdateLockDataTT(Activity activity, String lockId, String lockData, String token);

        void ClearPasswordTT(Activity activity, String lockId, String token);
    }
}
