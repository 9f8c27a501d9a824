/*
 * Application subclass that keeps a static reference to itself, sets AutoSize to use millimetre
 * subunits, and holds process-wide state: the logged-in user, the WeChat API handle and the lock
 * picked in the UI. Crash reporting, the Baidu map SDK, JPush and WeChat registration are not
 * started in onCreate but only when a caller invokes initSDk, so getWxApi returns null until then.
 * MultiDex is installed in attachBaseContext, which the framework runs before onCreate.
 */
package com.calnenex.Property;

import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.calnenex.Property.model.bean.TTLockInfoEntiy;
import com.calnenex.Property.model.bean.UserInfoEntiy;
import com.calnenex.common.BaseApplication;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

public class MyApplication extends BaseApplication {

    private static MyApplication instance;
    private UserInfoEntiy userInfoEntiy;
    private IWXAPI api;
    private TTLockInfoEntiy mTestLockObj;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set here so that getInstance hands back this framework-created object once onCreate has
        // run.
        instance = this;
        AutoSizeConfig.getInstance().getUnitsManager().setSupportSubunits(Subunits.MM);
    }

    /**
     * 初始化SDK
     */
    public void initSDk() {
        Log.e("TAG", "initSDkinitSDkinitSDkinitSDk");
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        SDKInitializer.initialize(this);
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        // Runs last and is the only place api is assigned.
        regToWx();
    }

    /**
     * 微信
     */
    private void regToWx() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // 将应用的appId注册到微信
        api.registerApp("YOUR_WX_APP_ID");
    }

    public IWXAPI getWxApi() {
        return api;
    }

    /**
     * 获取全局实例
     */
    public synchronized static MyApplication getInstance() {
        if (instance == null) {
            instance = new MyApplication();
        }
        return instance;
    }

    public UserInfoEntiy getUserInfoEntiy() {
        return userInfoEntiy;
    }

    public void setUserInfoEntiy(UserInfoEntiy userInfoEntiy) {
        this.userInfoEntiy = userInfoEntiy;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Called after super.attachBaseContext because MultiDex needs the base context to be
        // attached first.
        MultiDex.install(this);
    }

    // 用户界面选中的门锁
    public void saveChoosedLock(TTLockInfoEntiy lockObj) {
        // Held only in memory, so the choice is lost when the process ends.
        mTestLockObj = lockObj;
    }

    public TTLockInfoEntiy getChoosedLock() {
        return mTestLockObj;
    }
}
