/*
 * Builds a bottom-anchored privacy consent dialog from the dialog_app_privacy layout. Callers fill
 * in its title, message, two article links and two buttons through chained setters that each
 * return this. The constructor only keeps the context and the default display. builder() inflates
 * the views and creates the Dialog, so it must run before any setter, show() or dismiss(), because
 * each of them uses fields that builder() assigns. Every click handler is wrapped so a null
 * listener leaves the view clickable but doing nothing. No button closes the dialog on its own:
 * the caller's listener has to call dismiss().
 */
package com.calnenex.Property.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.calnenex.Property.R;

public class PrivacyAppDialog {

    private final Context context;
    private final Display display;

    private Dialog dialog;

    private TextView txt_title;
    private TextView txt_msg;

    private TextView btn_neg;
    private TextView btn_pos;

    private TextView tvArticle1;
    private TextView tvArticle2;

    public PrivacyAppDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public PrivacyAppDialog builder() {

        // Inflating with a null parent drops the root view's layout_* attributes, so the window
        // parameters set below decide the dialog's size and placement.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_app_privacy, null);

        txt_title = view.findViewById(R.id.txt_title);
        txt_msg = view.findViewById(R.id.txt_msg);
        btn_neg = view.findViewById(R.id.btn_neg);
        btn_pos = view.findViewById(R.id.btn_pos);
        tvArticle1 = view.findViewById(R.id.tv_article1);
        tvArticle2 = view.findViewById(R.id.tv_article2);

        //定义Dialog布局和参数
        dialog = new Dialog(context, R.style.dialog_fullscreen);
        dialog.setContentView(view);
        Window window = dialog.getWindow();

        // These padding values are raw pixels, not dp, so the 20-pixel side and bottom margin
        // looks narrower on denser screens.
        window.getDecorView().setPadding(20, 0, 20, 20);

        //获得布局Window和LayoutParams
        WindowManager.LayoutParams paramsWindow = window.getAttributes();
        //窗体贴底显示
        paramsWindow.gravity = Gravity.BOTTOM;
        //高度自适应内容
        paramsWindow.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return this;

    }

    public PrivacyAppDialog setTitle(String title) {
        // A null or empty title keeps whatever text the layout defines. Any other value is parsed
        // as HTML, so a tag such as <b> renders as bold text instead of appearing literally.
        if (!TextUtils.isEmpty(title)) {
            txt_title.setText(Html.fromHtml(title));
        }
        return this;
    }

    public PrivacyAppDialog setMsg(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            txt_msg.setText(Html.fromHtml(msg));
        }
        return this;
    }

    public PrivacyAppDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public PrivacyAppDialog setArticle1Listener(String title, final View.OnClickListener onClickListener) {
        // Unlike the title and message, the article label is set as plain text, and a null or
        // empty value is not skipped.
        tvArticle1.setText(title);
        tvArticle1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });
        return this;
    }

    public PrivacyAppDialog setArticle2Listener(String title, final View.OnClickListener onClickListener) {
        tvArticle2.setText(title);
        tvArticle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });
        return this;
    }

    public PrivacyAppDialog setPositiveButton(String text, final View.OnClickListener listener) {
        // Empty text keeps the layout's label, but the click handler is still replaced. The
        // wrapper does not dismiss the dialog, so the listener must call dismiss() if the dialog
        // should close.
        if (!TextUtils.isEmpty(text)) {
            btn_pos.setText(text);
        }

        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });


        return this;
    }

    public PrivacyAppDialog setNegativeButton(String text, final View.OnClickListener listener) {
        if (!TextUtils.isEmpty(text)) {
            btn_neg.setText(text);
        }

        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }

            }
        });
        return this;
    }



    /**
     * Throws NullPointerException if builder() was never called, because dialog is still null.
     */
    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
