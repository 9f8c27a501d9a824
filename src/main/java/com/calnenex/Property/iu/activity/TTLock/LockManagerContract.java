/*
 * Declares the three MVP roles for the lock list: the model issues the two requests, the presenter
 * starts them from an Activity, and the view receives each result through a method of the same
 * name.
 */
package com.calnenex.Property.iu.activity.TTLock;

import android.app.Activity;

import com.calnenex.Property.contract.XContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.TTLockListEntiy;
import com.calnenex.Property.model.bean.TTLockLoginEntiy;

public interface LockManagerContract {

    interface Model extends XContract.Model {
        /**
         * Returns the observer it was given, now subscribed, so the presenter can register it.
         */
        BaseObserver GetPassword(String xqId, String token, BaseObserver observer);

        BaseObserver GetLockList(String xqId, int pageIndex, int pageSize, String propertyName, String token, BaseObserver observer);
    }

    interface View extends XContract.View {
        void GetPassword(TTLockLoginEntiy entiy);

        void GetLockList(TTLockListEntiy list);
    }

    interface Presenter extends XContract.Presenter {
        void GetPassword(Activity activity, String xqId, String token);

        void GetLockList(Activity activity, String xqId, int pageIndex, int pageSize, String propertyName, String token);
    }
}
