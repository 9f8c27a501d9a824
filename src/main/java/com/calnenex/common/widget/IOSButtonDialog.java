package com.calnenex.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.calnenex.Property.R;

/**
 * What the iOS-style dialogs share: a floating window at 80% of the screen width and a row of up
 * to two buttons (btn_pos, btn_neg, with the divider img_line between them). A button runs its
 * listener (which may be null) and closes the dialog; with no button set, show() offers one
 * "确定" that only closes.
 */
public abstract class IOSButtonDialog<D extends IOSButtonDialog<D>> {
    protected final Context context;
    protected Dialog dialog;
    private Button btnNeg;
    private Button btnPos;
    private View imgLine;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    protected IOSButtonDialog(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    private D self() {
        return (D) this;
    }

    /**
     * Inflates the dialog's layout, finds its buttons and creates the window; returns the layout
     * for the subclass to find its own views in.
     */
    protected View create(int layout) {
        View view = LayoutInflater.from(context).inflate(layout, null);
        btnNeg = view.findViewById(R.id.btn_neg);
        btnPos = view.findViewById(R.id.btn_pos);
        imgLine = view.findViewById(R.id.img_line);
        for (View v : new View[]{btnNeg, btnPos, imgLine}) {
            if (v != null) {
                v.setVisibility(View.GONE);
            }
        }
        dialog = new Dialog(context, R.style.CommonAlertDialogStyle);
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
        dialog.setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * false keeps the dialog open on back and on a touch outside it.
     */
    public D setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        dialog.setCanceledOnTouchOutside(cancel);
        return self();
    }

    public D setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        setButton(btnPos, TextUtils.isEmpty(text) ? "确定" : text, listener);
        return self();
    }

    public D setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        setButton(btnNeg, TextUtils.isEmpty(text) ? "取消" : text, listener);
        return self();
    }

    private void setButton(Button button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
    }

    /**
     * Shows the buttons that were set (the negative one only when showNegative) and the window.
     */
    protected void show(boolean showNegative) {
        boolean neg = showNegBtn && showNegative;
        if (!showPosBtn && !neg) {
            setPositiveButton("确定", null);
        }
        btnPos.setVisibility(showPosBtn ? View.VISIBLE : View.GONE);
        if (btnNeg != null) {
            btnNeg.setVisibility(neg ? View.VISIBLE : View.GONE);
            imgLine.setVisibility(showPosBtn && neg ? View.VISIBLE : View.GONE);
        }
        if (canShow(context)) {
            dialog.show();
        }
    }

    public void show() {
        show(true);
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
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
