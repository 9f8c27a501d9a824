package com.calnenex.Property.untils;

import android.os.Build;

/**
 * Android version checks; the Bluetooth screens use them to decide which runtime permissions
 * (BLUETOOTH_SCAN/CONNECT from 12, POST_NOTIFICATIONS etc. from 13) must be asked for.
 */
public class AppUtil {

    /**
     * Android 12 (API 31) 及以上
     */
    public static boolean isAndroid12OrOver() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /**
     * Android 13 (API 33) 及以上
     */
    public static boolean isAndroid13OrOver() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
