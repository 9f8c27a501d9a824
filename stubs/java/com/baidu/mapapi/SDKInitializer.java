/*
 * Stand-in for the Baidu map SDK (not served here): initialisation only records the context;
 * there is no map engine or key check.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context appContext;

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }
}
