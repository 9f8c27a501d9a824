/*
 * Defines the contract for the lock info screen. View lists the callbacks the activity implements
 * for server replies. Model lists one network call per endpoint, each taking a lock id and a token
 * and subscribing the given observer. Presenter mirrors the Model calls, adding the Activity, and
 * the screen calls these methods.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info;

import android.app.Activity;

import com.calnenex.Property.contract.XContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.TTLockInfoEntiy;

public interface TTLockInfoContract {
    interface View extends XContract.View{
        /**
         * Receives the lock details; the activity treats null as the lock not existing.
         */
        void GetLockInfoTT(TTLockInfoEntiy id);

        void GetLockKeyTT(TTLockInfoEntiy info);

        void longOpenLockSuccess();

        void longCloseLockSuccess();

        /**
         * Called when a remote close fails; the activity then falls back to a Bluetooth close.
         */
        void longCloseLockFaild();

        void lockState(int state);

    }
    interface Model extends XContract.Model{
        //门锁深度信息
        BaseObserver GetLockInfoTT(String id,String token,BaseObserver observer);
        //获取锁key
        BaseObserver GetLockKeyTT(String id,String token,BaseObserver observer);
        //远程开锁
        BaseObserver OpenLockTT(String id,String token,BaseObserver observer);
        //远程关锁
        BaseObserver CloseLockTT(String id,String token,BaseObserver observer);
        //远程查询开门信息
        BaseObserver GetQueryOpenStateTT(String id,String token,BaseObserver observer);
        //上传开门记录
        BaseObserver SynRecord(String id, int recordType,String token,BaseObserver observer);

    }

    interface Presenter extends XContract.Presenter{
        void GetLockInfoTT(Activity aty,String id, String token);
        void GetLockKeyTT(Activity aty,String id,String token);
        void OpenLockTT(Activity aty,String id,String token);
        void CloseLockTT(Activity aty,String id,String token);
        void GetQueryOpenStateTT(Activity aty,String id,String token);
        /**
         * recordType is passed through unchanged to the Model's SynRecord.
         */
        void SynRecord(Activity aty, String id, int recordType,String token);
    }
}
