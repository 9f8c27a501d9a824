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
 * A notice with a single button. Call builder() first, then the setters, then show(). The button
 * runs its listener (which may be null) and closes the dialog.
 */
public class IOSOneBDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txtMsg;
    private Button btnPos;

    public IOSOneBDialog(Context context) {
        this.context = context;
    }

    /**
     * Creates the dialog and its views; the setters below need it.
     */
    public IOSOneBDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.common_dialog_ios_one, null);
        txtMsg = view.findViewById(R.id.txt_msg);
        btnPos = view.findViewById(R.id.btn_pos);
        dialog = CommonDialogs.create(context, view);
        setPositiveButton("确定", null);
        return this;
    }

    public IOSOneBDialog setMsg(String msg) {
        txtMsg.setText(TextUtils.isEmpty(msg) ? "" : msg);
        return this;
    }

    public IOSOneBDialog setPositiveButton(String text, final View.OnClickListener listener) {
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

    public void show() {
        if (CommonDialogs.canShow(context)) {
            dialog.show();
        }
    }
}
