package com.calnenex.common.utils;

import android.content.Context;

/**
 * Entry point for a plain system alert dialog: newBuilder gives a builder on the caller's
 * context, and its show() builds and shows the dialog.
 */
public class AlertDialog {

    private AlertDialog() {
    }

    public static android.app.AlertDialog.Builder newBuilder(Context context) {
        return new android.app.AlertDialog.Builder(context);
    }
}
