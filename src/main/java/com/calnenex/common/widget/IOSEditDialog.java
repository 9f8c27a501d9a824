package com.calnenex.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calnenex.Property.R;

/**
 * A title, one text field and two buttons, for editing a short text such as a remark. setMsg
 * fills the field and getEditText reads it back, so one instance can be built once and shown
 * again with the current text. A button runs its listener (which may be null) and closes the
 * dialog.
 */
public class IOSEditDialog extends IOSButtonDialog<IOSEditDialog> {
    private TextView txtTitle;
    private EditText editMsg;

    public IOSEditDialog(Context context) {
        super(context);
    }

    /**
     * Creates the dialog and its views; the setters below need it.
     */
    public IOSEditDialog builder() {
        View view = create(R.layout.common_dialog_ios_edit);
        txtTitle = view.findViewById(R.id.txt_title);
        txtTitle.setVisibility(View.GONE);
        editMsg = view.findViewById(R.id.edit_msg);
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
}
