package com.calnenex.Property.untils;

/**
 * Remembers, for the life of the process, whether the app was started through its normal entry
 * (WelcomeActivity or LoginActivity), which set the status to AppStatus.STATUS_NORMAL.
 * A new process starts with AppStatus.STATUS_RECYCLE (-1): when the system recreates a screen after
 * killing the process, BaseActivity sees -1 and sends the user back to WelcomeActivity.
 */
public class AppStatusManager {

    private static volatile AppStatusManager instance;

    private int appStatus = AppStatus.STATUS_RECYCLE;

    private AppStatusManager() {
    }

    public static AppStatusManager getInstance() {
        if (instance == null) {
            synchronized (AppStatusManager.class) {
                if (instance == null) {
                    instance = new AppStatusManager();
                }
            }
        }
        return instance;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
