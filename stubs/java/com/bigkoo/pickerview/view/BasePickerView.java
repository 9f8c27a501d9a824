/*
 * Stand-in for the Android-PickerView library (not served here): the common part of the
 * pickers. Instead of the library's wheel panel sliding up from the bottom, the picker is shown
 * as a plain AlertDialog with a title and a "取消" button; subclasses add their content.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

public abstract class BasePickerView {
    protected final Context context;
    private final String titleText;
    private AlertDialog dialog;

    protected BasePickerView(Context context, String titleText) {
        this.context = context;
        this.titleText = titleText;
    }

    /** Lets the subclass put its content and confirm action on the dialog. */
    protected abstract void onCreateDialog(AlertDialog.Builder builder);

    public void show() {
        if (isShowing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (titleText != null) {
            builder.setTitle(titleText);
        }
        onCreateDialog(builder);
        builder.setNegativeButton("取消", null);
        dialog = builder.create();
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
