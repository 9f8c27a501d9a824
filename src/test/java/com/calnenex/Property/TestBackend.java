package com.calnenex.Property;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import stubs.server.Backend;

/**
 * Starts the backend replacement once per JVM on a free port and points the app at it (the
 * "property.server" setting that UriConstant reads), and lets a test wait for an answer.
 */
public final class TestBackend {
    private TestBackend() {
    }

    public static synchronized void start() {
        // On a device the UI thread is called "main", which BaseObserver checks before a toast.
        Thread.currentThread().setName("main");
        if (System.getProperty("property.server") == null) {
            System.setProperty("property.server", Backend.start(0).baseUrl());
        }
    }

    /** Runs the main looper until the condition holds (the request threads answer meanwhile). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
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
