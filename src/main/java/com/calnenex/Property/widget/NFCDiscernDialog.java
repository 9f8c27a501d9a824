package com.calnenex.Property.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.calnenex.Property.R;

/**
 * Shown while the screen waits for an NFC tag: it asks the user to hold the phone to the tag, and
 * setDiscernState(true) switches it to "识别成功" once a tag has been read. The screen turns NFC
 * foreground dispatch off in the dismiss listener it passes in.
 */
public class NFCDiscernDialog {
    private final Context context;
    private Dialog dialog;
    private TextView tvState;
    private TextView tvTip;
    private Button btnNeg;

    public NFCDiscernDialog(Context context) {
        this.context = context;
    }

    public NFCDiscernDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_nfc_discern, null);
        tvState = view.findViewById(R.id.tv_state);
        tvTip = view.findViewById(R.id.tv_tip);
        btnNeg = view.findViewById(R.id.btn_neg);
        btnNeg.setVisibility(View.GONE);

        dialog = new Dialog(context, R.style.MiddleDialogStyle);
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
        dialog.setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        setDiscernState(false);
        return this;
    }

    public NFCDiscernDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public NFCDiscernDialog setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
        return this;
    }

    /**
     * The button runs its listener and closes the dialog (which stops waiting for a tag).
     */
    public NFCDiscernDialog setNegativeButton(String text, final View.OnClickListener listener) {
        btnNeg.setVisibility(View.VISIBLE);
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

    /**
     * false: waiting for a tag; true: a tag has been read.
     */
    public void setDiscernState(boolean discerned) {
        if (discerned) {
            tvState.setText("识别成功");
            tvState.setTextColor(Color.parseColor("#61EC8F"));
            tvTip.setText("已读取NFC标签");
        } else {
            tvState.setText("准备扫描");
            tvState.setTextColor(Color.parseColor("#409EFF"));
            tvTip.setText("请将手机靠近NFC标签");
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
