package com.calnenex.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import com.calnenex.Property.R;

/**
 * Shared check of the dialogs in this package.
 */
final class CommonDialogs {

    private CommonDialogs() {
    }

    /**
     * A floating dialog with a transparent window showing view at 80% of the screen width.
     */
    static Dialog create(Context context, View view) {
        Dialog dialog = new Dialog(context, R.style.CommonAlertDialogStyle);
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
        dialog.setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        return dialog;
    }

    /**
     * False when the context belongs to an activity that is finishing or gone, where showing a
     * window would fail.
     */
    static boolean canShow(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            Context base = ((ContextWrapper) c).getBaseContext();
            if (base == null || base == c) {
                break;
            }
            c = base;
        }
        if (c instanceof Activity) {
            Activity activity = (Activity) c;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
