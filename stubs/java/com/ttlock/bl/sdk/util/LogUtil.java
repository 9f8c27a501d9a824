// Stand-in for the TTLock SDK (a Bluetooth lock device), not the real SDK: it is not served here.
package com.ttlock.bl.sdk.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "TTLockSim";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
