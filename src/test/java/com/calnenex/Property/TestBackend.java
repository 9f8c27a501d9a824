package com.calnenex.Property;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.untils.AppStatus;
import com.calnenex.Property.untils.AppStatusManager;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.function.BooleanSupplier;

import stubs.server.Backend;
import stubs.server.Store;

/**
 * Starts the backend replacement once per JVM on a free port and points the app at it (the
 * "property.server" setting that UriConstant reads), and lets a test wait for an answer.
 */
public final class TestBackend {
    private TestBackend() {
    }

    private static Backend backend;

    public static synchronized void start() {
        // On a device the UI thread is called "main", which BaseObserver checks before a toast.
        Thread.currentThread().setName("main");
        if (System.getProperty("property.server") == null) {
            backend = Backend.start(0);
            System.setProperty("property.server", backend.baseUrl());
        }
    }

    /** The backend's records, for a test that adds its own or checks what a call stored (lock it). */
    public static Store store() {
        start();
        return backend.store();
    }

    /**
     * Starts the backend and leaves the app as a login on the start screens would: the seeded
     * user's token stored, the first of its communities chosen, the app status normal.
     */
    public static void loginAs(String phone, int xiaoquId) {
        start();
        String token = RetrofitServiceManager.getInstance().creat(ApiService.class)
                .Login(phone, "123456").blockingFirst().getToken();
        SharedPreferencesUtil.getInstance().setToken(token);
        SharedPreferencesUtil.getInstance().setPhone(phone);
        SharedPreferencesUtil.getInstance().setXiaoQuId(xiaoquId);
        SharedPreferencesUtil.getInstance().setfirstIntoApp(false);
        AppStatusManager.getInstance().setAppStatus(AppStatus.STATUS_NORMAL);
    }

    /** Runs the main looper until the condition holds (the request threads answer meanwhile). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
