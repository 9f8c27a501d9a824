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
 * Confirmation of an action: a message, an optional red sub-message below it (a warning such as
 * "注：已完成的工单将无法修改处理信息") and up to two buttons. Call builder() first, then the setters,
 * then show(). A button runs its listener (which may be null) and closes the dialog.
 */
public class IOStateDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txtMsg;
    private TextView txtSubMsg;
    private Button btnNeg;
    private Button btnPos;
    private View imgLine;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    public IOStateDialog(Context context) {
        this.context = context;
    }

    /**
     * Creates the dialog and its views; the setters below need it.
     */
    public IOStateDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.common_dialog_ios_state, null);
        txtMsg = view.findViewById(R.id.txt_msg);
        txtSubMsg = view.findViewById(R.id.txt_sub_msg);
        txtSubMsg.setVisibility(View.GONE);
        btnNeg = view.findViewById(R.id.btn_neg);
        btnNeg.setVisibility(View.GONE);
        btnPos = view.findViewById(R.id.btn_pos);
        btnPos.setVisibility(View.GONE);
        imgLine = view.findViewById(R.id.img_line);
        imgLine.setVisibility(View.GONE);
        dialog = CommonDialogs.create(context, view);
        return this;
    }

    public IOStateDialog setMsg(String msg) {
        txtMsg.setText(TextUtils.isEmpty(msg) ? "" : msg);
        return this;
    }

    /**
     * The warning line under the message; hidden while empty.
     */
    public IOStateDialog setSubMsg(String subMsg) {
        txtSubMsg.setText(subMsg);
        txtSubMsg.setVisibility(TextUtils.isEmpty(subMsg) ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * false keeps the dialog open on back and on a touch outside it.
     */
    public IOStateDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public IOStateDialog setPositiveButton(String text, final View.OnClickListener listener) {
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

    public IOStateDialog setNegativeButton(String text, final View.OnClickListener listener) {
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

    public void show() {
        if (!showPosBtn && !showNegBtn) {
            // No button was set: one "确定" that only closes.
            setPositiveButton("确定", null);
        }
        btnPos.setVisibility(showPosBtn ? View.VISIBLE : View.GONE);
        btnNeg.setVisibility(showNegBtn ? View.VISIBLE : View.GONE);
        imgLine.setVisibility(showPosBtn && showNegBtn ? View.VISIBLE : View.GONE);
        if (CommonDialogs.canShow(context)) {
            dialog.show();
        }
    }
}
