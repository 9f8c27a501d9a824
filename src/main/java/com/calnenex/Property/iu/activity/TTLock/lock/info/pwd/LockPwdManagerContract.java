/*
 * Defines the model, view and presenter roles for the lock password screen. The presenter forwards
 * each of its three requests to the matching model method, and it reports results through the
 * view's three callbacks: a list page, new lock data, and a completed clear.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.pwd;

import android.app.Activity;

import com.calnenex.Property.contract.XContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.LockPwdEntiy;

public interface LockPwdManagerContract {

    //model层面
    public interface Model extends XContract.Model {
        /**
         * The activity passes its page index as the argument named type and a page size of 10.
         */
        BaseObserver GetPasswordListTT(String enterpriseId, String lockId, String searchStr, int type, int pageSize, String token, BaseObserver observer);

        BaseObserver UpdateLockDataTT(String lockId, String lockData, String token, BaseObserver observer);

        BaseObserver ClearPasswordTT(String lockId, String token, BaseObserver observer);
    }

    //V层面
    public interface View extends XContract.View {
        /**
         * Receives one page of the list; the view decides whether to replace or append the rows.
         */
        void getWorkTask(LockPwdEntiy id);
        /**
         * Gets the string returned by the server after a lock data update.
         */
        void setLockData(String lockData);
        /**
         * Called after the server has cleared the lock's passwords.
         */
        void resetPwdSuccess(String id);
    }

    //p层面
    public interface Presenter extends XContract.Presenter {
        void GetPasswordListTT(Activity aty, String enterpriseId, String lockId, String searchStr, int type, int pageSize, String token);
        void UpdateLockDataTT(Activity aty, String lockId, String lockData, String token);
        void ClearPasswordTT(Activity aty, String lockId, String token);
    }
}
