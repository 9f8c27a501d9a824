package com.calnenex.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calnenex.Property.R;

/**
 * iOS-style alert: a title, a message and up to two buttons. Call builder() first, then the
 * setters, then show(). A button runs its listener (which may be null) and closes the dialog.
 */
public class IOSAlertDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private TextView txtMsg;
    private Button btnNeg;
    private Button btnPos;
    private View imgLine;
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;
    private boolean hideNegBtn = false;

    public IOSAlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Creates the dialog and its views; the setters below need it.
     */
    public IOSAlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.common_dialog_ios_alert, null);
        txtTitle = view.findViewById(R.id.txt_title);
        txtTitle.setVisibility(View.GONE);
        txtMsg = view.findViewById(R.id.txt_msg);
        txtMsg.setVisibility(View.GONE);
        btnNeg = view.findViewById(R.id.btn_neg);
        btnNeg.setVisibility(View.GONE);
        btnPos = view.findViewById(R.id.btn_pos);
        btnPos.setVisibility(View.GONE);
        imgLine = view.findViewById(R.id.img_line);
        imgLine.setVisibility(View.GONE);

        dialog = CommonDialogs.create(context, view);
        return this;
    }

    public IOSAlertDialog setTitle(String title) {
        showTitle = true;
        txtTitle.setText(TextUtils.isEmpty(title) ? "提示" : title);
        return this;
    }

    public IOSAlertDialog setMsg(String msg) {
        showMsg = true;
        txtMsg.setText(TextUtils.isEmpty(msg) ? "" : msg);
        return this;
    }

    /**
     * Alignment of the message, e.g. Gravity.LEFT for a long multi-line text.
     */
    public IOSAlertDialog setMsgGravity(int gravity) {
        txtMsg.setGravity(gravity);
        return this;
    }

    /**
     * false keeps the dialog open on back and on a touch outside it.
     */
    public IOSAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * true leaves only the positive button, even when a negative one was set.
     */
    public IOSAlertDialog setHideNegativeButton(boolean hide) {
        hideNegBtn = hide;
        return this;
    }

    public IOSAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        btnPos.setText(TextUtils.isEmpty(text) ? "确定" : text);
        btnPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    public IOSAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        btnNeg.setText(TextUtils.isEmpty(text) ? "取消" : text);
        btnNeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    private void setLayout() {
        if (!showTitle && !showMsg) {
            txtTitle.setText("提示");
            showTitle = true;
        }
        txtTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        txtMsg.setVisibility(showMsg ? View.VISIBLE : View.GONE);

        boolean neg = showNegBtn && !hideNegBtn;
        if (!showPosBtn && !neg) {
            // No button was set: one "确定" that only closes.
            setPositiveButton("确定", null);
        }
        btnPos.setVisibility(showPosBtn ? View.VISIBLE : View.GONE);
        btnNeg.setVisibility(neg ? View.VISIBLE : View.GONE);
        imgLine.setVisibility(showPosBtn && neg ? View.VISIBLE : View.GONE);
    }

    public void show() {
        setLayout();
        if (CommonDialogs.canShow(context)) {
            dialog.show();
        }
    }
}
