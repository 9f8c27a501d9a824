package com.calnenex.common.widget;

import android.app.Dialog;
import android.content.Context;

import com.calnenex.Property.R;

/**
 * A small spinner with "加载中…" shown while a request or a long task runs. By default back and a
 * touch outside close it; setColose(false) keeps it until dismiss().
 */
public class LoadingDialog extends Dialog {

    private final Context mContext;

    public LoadingDialog(Context context) {
        super(context, R.style.CommonLoadingDialogStyle);
        this.mContext = context;
        setContentView(R.layout.common_dialog_loading);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Whether back closes the dialog; a touch outside never does.
     */
    public LoadingDialog setColose(boolean close) {
        setCancelable(close);
        return this;
    }

    /**
     * Does nothing for an activity that is finishing or gone.
     */
    @Override
    public void show() {
        if (IOSButtonDialog.canShow(mContext)) {
            super.show();
        }
    }

    /**
     * Safe to call when not showing or when the activity is already gone.
     */
    @Override
    public void dismiss() {
        if (!isShowing()) {
            return;
        }
        try {
            super.dismiss();
        } catch (IllegalArgumentException ignored) {
            // The window was already removed with its activity.
        }
    }
}
