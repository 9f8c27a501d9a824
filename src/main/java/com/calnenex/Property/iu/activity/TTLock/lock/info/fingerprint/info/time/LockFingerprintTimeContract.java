/*
 * Declares the view, presenter and model contract for changing a fingerprint's or IC card's
 * validity period. The model methods take an observer, subscribe it and return it. The presenter
 * methods also take the Activity they finish on success. The view only exposes retry, which the
 * presenter calls when a gateway request fails.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.fingerprint.info.time;

import android.app.Activity;

import com.calnenex.Property.contract.XContract;
import com.calnenex.Property.http.BaseObserver;

public interface LockFingerprintTimeContract {
    interface Model extends XContract.Model{
        BaseObserver FingerprintChangePeriodTT(String Id,int TimeType,String startDate,String endDate,int changeType, String token, BaseObserver observer);
        BaseObserver CardChangePeriodTT(String Id,int TimeType,String startDate,String endDate,int changeType,String token,BaseObserver observer);
    }
    interface View extends XContract.View{
        void retry();
    }
    interface Presenter extends XContract.Presenter{
        public void FingerprintChangePeriodTT(Activity activity,String Id,int TimeType,String startDate,String endDate,int changeType, String token);
        public void CardChangePeriodTT(Activity activity,String Id,int TimeType,String startDate,String endDate,int changeType,String token);
    }
}
