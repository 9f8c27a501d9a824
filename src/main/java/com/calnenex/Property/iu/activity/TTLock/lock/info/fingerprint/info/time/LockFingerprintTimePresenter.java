/*
 * Runs the two server calls for changing a fingerprint's or IC card's validity period and turns
 * their outcome into screen behaviour. Each observer is registered through addSubscribe. Any
 * success sets RESULT_OK and finishes the activity that was passed in, whichever path led to the
 * call.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.fingerprint.info.time;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.LockFingerprintEntiy;
import com.calnenex.Property.presenter.XBasePresenter;

public class LockFingerprintTimePresenter extends XBasePresenter<LockFingerprintTimeContract.View,LockFingerprintTimeModel> implements LockFingerprintTimeContract.Presenter {
    @Override
    public void FingerprintChangePeriodTT(Activity activity,String Id,int TimeType, String startDate, String endDate, int changeType,String token) {
        addSubscribe(model.FingerprintChangePeriodTT(Id,TimeType,startDate,endDate,changeType, token, new BaseObserver<LockFingerprintEntiy.ListBean>(activity) {
            @Override
            protected void onSuccess(LockFingerprintEntiy.ListBean response) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();

            }
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Only changeType 2, the first gateway attempt, asks the view to retry; a type 1
                // report after a Bluetooth change gets only the base error handling, so the screen
                // stays open.
                if(changeType==2){
                    view.retry();
                }
            }
        }));
    }

    @Override
    public void CardChangePeriodTT(Activity activity,String Id,int TimeType, String startDate, String endDate, int changeType,String token) {
        addSubscribe(model.CardChangePeriodTT(Id,TimeType,startDate,endDate,changeType,token, new BaseObserver<LockFingerprintEntiy.ListBean>(activity) {
            @Override
            protected void onSuccess(LockFingerprintEntiy.ListBean response) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();

            }
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Same rule as the fingerprint call: only a failed gateway request (type 2)
                // switches the screen to Bluetooth for the next press.
                if(changeType==2){
                    view.retry();
                }
            }
        }));
    }




}
