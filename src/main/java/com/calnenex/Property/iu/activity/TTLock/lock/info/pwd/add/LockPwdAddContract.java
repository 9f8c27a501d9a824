/*
 * Defines the three roles of the add-password feature. The Model sends requests and subscribes a
 * caller-supplied observer. The Presenter takes an Activity plus form values. The View receives a
 * created password, a list of owners, or a retry signal.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.pwd.add;

import android.app.Activity;

import com.calnenex.Property.contract.XContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.LockOwnerBean;
import com.calnenex.Property.model.bean.LockPwdEntiy;

import java.util.List;

public interface LockPwdAddContract {
    interface Model extends XContract.Model {
        /**
         * Returns the observer it was given once it is subscribed, so the caller can track and
         * dispose it.
         */
        BaseObserver AddPasswordTT(String id, String OwnerId, String OwnerName, int TimeType, String Password,
                                   int Addtype, String StartDate, String EndDate, String Lockcode,BaseObserver observer);
            BaseObserver GetSearchOwners(String LockAlias,String PropertyOwnerName,String LockCode,BaseObserver observer);

    }

    interface View extends XContract.View {
        void createPwdSucces(LockPwdEntiy.ListBean listBean);

        void getOwners(List<LockOwnerBean> list);

        void retry();
    }

    interface Presenter extends XContract.Presenter {
        void GetSearchOwners(Activity Context, String LockAlias,String PropertyOwnerName,String LockCode);

        void AddPasswordTT(Activity Context, String id, String OwnerId, String OwnerName, int TimeType,
                           String Password, int Addtype, String StartDate, String EndDate, String LockCode);
    }
}
