/*
 * Declares the calls between the lock-settings screen, its presenter and its network model. The
 * presenter receives the calling Activity together with the lock id and token. The model forwards
 * these to the server and returns the observer it was given. Results reach the screen only through
 * the View callbacks, such as setLockOften, setPower and setLockTime.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.set.longset;

import android.app.Activity;

import com.calnenex.Property.contract.XContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.PostConfigPassageModeBean;
import com.calnenex.Property.model.bean.TTLockOftenEntiy;

public interface LockLongSetContract {

    /**
     * Callbacks the presenter uses to push results and save outcomes onto the screen.
     */
    interface View extends XContract.View{
        //调用获取门锁常用信息并设置够用信息
        void setLockOften(TTLockOftenEntiy data);
        void setLockData(String lockData);
        void setPower(String power);
        void retry();
        //设置绑定管理员状态判断管理员是否已经绑定
        void setAdminPwdSuccess(String isBound);
        //调用设置自动锁信息保存是否成功
        void saveAutoLockTimeSuccess();
        //调用设置锁常用信息保存是否成功
        void saveLockOfterSuccess();

        void  setUpdateSetSuccess();

        /**
         * data is a boxed Long and may be null, so it needs a check before unboxing.
         */
        void setLockTime(boolean isOpenSet,Long data);
    }
    /**
     * Each method takes the observer that will receive the result and returns an observer, which
     * lets the caller keep hold of the request.
     */
    interface Model extends XContract.Model{
        BaseObserver UpdateLockDataTT(String lockId, String lockData, String token, BaseObserver observer);

        BaseObserver GetPassageModeConfigTT(String lockId,String token, BaseObserver observer);

        BaseObserver GetQueryDateTT( String lockId,String token, BaseObserver observer);

        BaseObserver UpdateDateTT( String lockId,String token, BaseObserver observer);

        BaseObserver  GetQuerySettingTT( String lockId,int type,String token, BaseObserver observer);

        BaseObserver QueryElectricQuantityTT( String lockId,String token, BaseObserver observer);

        BaseObserver UpdateElectricQuantityTT( String lockId,int electricQuantity,String token, BaseObserver observer);

        /**
         * Parameters come in the order type, value, changeType, while Presenter.UpdateSettingTT
         * lists value, type, settingType. Match the arguments by name when wiring one to the
         * other.
         */
        BaseObserver  UpdateSettingTT( String lockId,int type,int value,int changeType,String token, BaseObserver observer);

        BaseObserver ChangeAdminKeyboardPwdTT(String lockId,String newAdminKeyboardPwd, int type,String token, BaseObserver observer);

        /**
         * The only model request built from a single bean; it has no separate lockId or token
         * parameter.
         */
        BaseObserver  ConfigPassageModeTT( PostConfigPassageModeBean bean, BaseObserver observer);

        BaseObserver SetAutoLockTimeTT(String lockId,boolean isOn, int seconds,int type,String token, BaseObserver observer);
    }
    /**
     * Every call takes the Activity that started it as its first argument and returns nothing, so
     * results arrive only through the View callbacks.
     */
    interface Presenter extends XContract.Presenter{

        void UpdateLockDataTT(Activity aty,String lockId, String lockData,String token);

        void GetPassageModeConfigTT(Activity aty,String lockId,  String token);

        void GetQueryDateTT(Activity aty,String lockId,  String token);

        void UpdateDateTT(Activity aty,String lockId,  String token);

        void  GetQuerySettingTT(Activity aty,String lockId, int settingType,String token);

        void QueryElectricQuantityTT(Activity aty,String lockId, String token);

        void UpdateElectricQuantityTT(Activity aty,String lockId, int electricQuantity,String token);

        void  UpdateSettingTT(Activity aty,String lockId, int value,int type,int settingType,String token);

        void ChangeAdminKeyboardPwdTT(Activity aty,String lockId,String newAdminKeyboardPwd, int type,String token);

        void  ConfigPassageModeTT( Activity aty,PostConfigPassageModeBean bean);

        void SetAutoLockTimeTT(Activity aty,String lockId,boolean isOn, int minutes,int type,String token);


    }
}
