/*
 * Shows a short toast through the application context from any thread, posting to a main-looper
 * handler when the caller is on another thread.
 */
package com.calnenex.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Short toasts from any thread; an empty message shows nothing.
 */
public class Toast {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Toast() {
    }

    public static void show(final Context context, final String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // On the main thread the toast is shown at once rather than queued behind other posted
        // work.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            android.widget.Toast.makeText(context.getApplicationContext(), msg, android.widget.Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    android.widget.Toast.makeText(context.getApplicationContext(), msg, android.widget.Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
