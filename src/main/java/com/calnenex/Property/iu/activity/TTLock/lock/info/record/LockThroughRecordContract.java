/*
 * Splits the record screen into three parts. View receives results, Presenter takes an Activity
 * plus request parameters and forwards them to Model, and Model makes the network call. Each Model
 * method returns the BaseObserver it subscribed so the presenter can keep it.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.record;

import android.app.Activity;

import com.calnenex.Property.contract.XContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.TTLockRecordEntiy;

public interface LockThroughRecordContract {
    interface View extends XContract.View {
        /**
         * Receives one page of records, which may be null or empty.
         */
        void getWorkTask(TTLockRecordEntiy taskInfoEntiy);

        void setLockData(String data);

        void resetPwdSuccess(String data);
    }

    interface Presenter extends XContract.Presenter {

        /**
         * pageIndex counts from 1. The activity always passes empty startTime and endTime and a
         * pageSize of 20.
         */
        void GetRecordList(Activity aty, String xqId, String equId, int searchType, String searchContent, int pageIndex, int pageSize, String startTime, String endTime, String token);

        void UpdateLockDataTT(Activity aty, String id, String lockData, String token);

        void ClearPasswordTT(Activity aty, String id, String token);
    }

    interface Model extends XContract.Model {
        /**
         * Returns the same observer passed in, after subscribing it to the request.
         */
        BaseObserver GetRecordList(String xqId, String equId, int searchType, String searchContent, int pageIndex, int pageSize, String startTime, String endTime, String token, BaseObserver observer);

        BaseObserver UpdateLockDataTT(String id, String lockData, String token, BaseObserver observer);

        BaseObserver ClearPasswordTT(String id, String token, BaseObserver observer);
    }
}
