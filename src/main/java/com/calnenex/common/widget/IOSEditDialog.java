package com.calnenex.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.calnenex.Property.R;

/**
 * A title, one text field and two buttons, for editing a short text such as a remark. setMsg
 * fills the field and getEditText reads it back, so one instance can be built once and shown
 * again with the current text. A button runs its listener (which may be null) and closes the
 * dialog.
 */
public class IOSEditDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private EditText editMsg;
    private Button btnNeg;
    private Button btnPos;
    private View imgLine;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    public IOSEditDialog(Context context) {
        this.context = context;
    }

    /**
     * Creates the dialog and its views; the setters below need it.
     */
    public IOSEditDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.common_dialog_ios_edit, null);
        txtTitle = view.findViewById(R.id.txt_title);
        txtTitle.setVisibility(View.GONE);
        editMsg = view.findViewById(R.id.edit_msg);
        btnNeg = view.findViewById(R.id.btn_neg);
        btnNeg.setVisibility(View.GONE);
        btnPos = view.findViewById(R.id.btn_pos);
        btnPos.setVisibility(View.GONE);
        imgLine = view.findViewById(R.id.img_line);
        imgLine.setVisibility(View.GONE);
        dialog = CommonDialogs.create(context, view);
        return this;
    }

    public IOSEditDialog setTitle(String title) {
        txtTitle.setText(title);
        txtTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * Puts text in the field, with the cursor at its end.
     */
    public IOSEditDialog setMsg(String msg) {
        editMsg.setText(msg == null ? "" : msg);
        editMsg.setSelection(editMsg.getText().length());
        return this;
    }

    /**
     * The field's text, trimmed.
     */
    public String getEditText() {
        return editMsg.getText().toString().trim();
    }

    public IOSEditDialog setPositiveButton(String text, final View.OnClickListener listener) {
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

    public IOSEditDialog setNegativeButton(String text, final View.OnClickListener listener) {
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
