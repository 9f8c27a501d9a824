package com.calnenex.Property.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.calnenex.Property.R;

/**
 * A title, one input field and two buttons, for entering a short value (a gateway name, an admin
 * passcode). Built once with builder(); setInputContent fills the field before each show and
 * getInputContent reads it back (trimmed). A button runs its listener and closes the dialog.
 */
public class InputDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private EditText editInput;
    private Button btnNeg;
    private Button btnPos;
    private View imgLine;
    private boolean showPosBtn;
    private boolean showNegBtn;

    public InputDialog(Context context) {
        this.context = context;
    }

    public InputDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_input, null);
        txtTitle = view.findViewById(R.id.txt_title);
        editInput = view.findViewById(R.id.edit_input);
        btnNeg = view.findViewById(R.id.btn_neg);
        btnPos = view.findViewById(R.id.btn_pos);
        imgLine = view.findViewById(R.id.img_line);
        txtTitle.setVisibility(View.GONE);
        btnNeg.setVisibility(View.GONE);
        btnPos.setVisibility(View.GONE);
        imgLine.setVisibility(View.GONE);

        dialog = new Dialog(context, R.style.MiddleDialogStyle);
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
        dialog.setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public InputDialog setTitle(String title) {
        txtTitle.setText(title);
        txtTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * An android.text.InputType value, e.g. InputType.TYPE_CLASS_NUMBER for digits only.
     */
    public InputDialog setIntputType(int inputType) {
        editInput.setInputType(inputType);
        return this;
    }

    public InputDialog setIntputHint(String hint) {
        editInput.setHint(hint);
        return this;
    }

    /**
     * Puts text in the field, with the cursor at its end.
     */
    public InputDialog setInputContent(String content) {
        editInput.setText(content == null ? "" : content);
        editInput.setSelection(editInput.getText().length());
        return this;
    }

    public String getInputContent() {
        return editInput.getText().toString().trim();
    }

    public InputDialog setPositiveButton(String text, final View.OnClickListener listener) {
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

    public InputDialog setNegativeButton(String text, final View.OnClickListener listener) {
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
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
