/*
 * Declares the three layers behind the fingerprint list screen: the View receives results, the
 * Presenter starts requests for an Activity, and the Model runs them and returns the BaseObserver
 * it subscribed.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.fingerprint;

import android.app.Activity;

import com.calnenex.Property.contract.XContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.LockFingerprintEntiy;

public interface LockFingerprintManagerContract {
    interface View extends XContract.View {
        /**
         * Called with each fetched page; the bean may be null or hold an empty list.
         */
        void getWorkTask(LockFingerprintEntiy bean);
        void setLockData(String bean);
        void resetPwdSuccess(String bean);
    }

    interface Presenter extends XContract.Presenter {
        /**
         * page counts from 1 in the calling screen, and limit is the page size, 10 there.
         */
        void GetPasswordListTT(Activity act, String XQGUID,String LockGUID,String key,int page,int limit,String token);
        void UpdateLockDataTT(Activity act, String GUID,String LockData,String token);
        void ClearPasswordTT(Activity act, String GUID,String token);
    }

    interface Model extends XContract.Model {
        /**
         * Each Model method returns the observer it was given once it is subscribed, so the
         * presenter can register it.
         */
        BaseObserver GetPasswordListTT(String XQGUID, String LockGUID, String key, int page, int limit, String token, BaseObserver observer);
        BaseObserver UpdateLockDataTT(String GUID, String LockData, String token, BaseObserver observer);
        BaseObserver ClearPasswordTT(String GUID, String token, BaseObserver observer);
    }

}
