/*
 * Keeps a static reference to the running application, set in onCreate, along with a static login
 * flag and the shared ActivityUtils instance.
 */
package com.calnenex.common;

import android.app.Application;

import com.calnenex.common.utils.ActivityUtils;

public class BaseApplication extends Application {

    private static BaseApplication mApp;
    /**
     * Static and not set anywhere by default, so it reads false until setIsLogin is called.
     */
    private static boolean isLogin;//是否登录
    private ActivityUtils activityManager = null;

    @Override
    public void onCreate() {
        super.onCreate();
        mApp = this;
        activityManager = ActivityUtils.getInstance();
    }


    /**
     * If called before onCreate has run, this builds a plain instance whose activityManager stays
     * null.
     */
    public synchronized static BaseApplication getInstance() {
        if (null == mApp) {
            mApp = new BaseApplication();
        }
        return mApp;
    }

    public ActivityUtils getActivityManager() {

        return activityManager;
    }

    public static boolean getIsLogin() {
        return isLogin;
    }

    public static void setIsLogin(boolean _isLogin) {
        isLogin = _isLogin;
    }



}
