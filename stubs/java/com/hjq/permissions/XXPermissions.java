/*
 * Stand-in for the XXPermissions library (not served here). request() checks each permission;
 * those still missing are asked from Android through a headless fragment when the context is a
 * FragmentActivity, and the outcome goes to onGranted (the granted ones, and whether that is all
 * of them) and onDenied (the denied ones, and whether any is denied for good). Without an
 * activity the current state is reported as it is. Permissions that a device's Android version
 * does not have yet count as granted there, as in the library.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class XXPermissions {
    private final Context context;
    private final Set<String> permissions = new LinkedHashSet<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> requested = new ArrayList<>(permissions);
        List<String> missing = new ArrayList<>();
        for (String permission : requested) {
            if (!isGranted(context, permission)) {
                missing.add(permission);
            }
        }
        Activity activity = findActivity(context);
        if (!missing.isEmpty() && activity instanceof FragmentActivity && !activity.isFinishing()) {
            FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            if (!manager.isStateSaved()) {
                PermissionFragment.request(manager, requested, missing, callback);
                return;
            }
        }
        // Nothing was asked, so nothing is known to be denied for good.
        deliver(null, requested, missing, callback);
    }

    /** True when the permission is granted, or the device's Android version does not have it. */
    public static boolean isGranted(Context context, String permission) {
        if (Build.VERSION.SDK_INT < minSdk(permission)) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static int minSdk(String permission) {
        switch (permission) {
            case "android.permission.BLUETOOTH_SCAN":
            case "android.permission.BLUETOOTH_CONNECT":
            case "android.permission.BLUETOOTH_ADVERTISE":
                return 31;
            case "android.permission.NEARBY_WIFI_DEVICES":
            case "android.permission.POST_NOTIFICATIONS":
            case "android.permission.READ_MEDIA_IMAGES":
            case "android.permission.READ_MEDIA_VIDEO":
            case "android.permission.READ_MEDIA_AUDIO":
                return 33;
            default:
                return 0;
        }
    }

    /**
     * Splits the requested permissions by the outcome and tells the callback. activity is the one
     * that asked Android, or null when nothing was asked.
     */
    static void deliver(Activity activity, List<String> requested, List<String> denied,
                        OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>(requested);
        granted.removeAll(denied);
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean never = false;
            if (activity != null) {
                // Android shows no rationale for a permission it will not ask about again.
                for (String permission : denied) {
                    never |= !activity.shouldShowRequestPermissionRationale(permission);
                }
            }
            callback.onDenied(denied, never);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
