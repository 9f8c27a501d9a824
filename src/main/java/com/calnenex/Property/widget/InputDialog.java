package com.calnenex.Property.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calnenex.Property.R;
import com.calnenex.common.widget.IOSButtonDialog;

/**
 * A title, one input field and two buttons, for entering a short value (a gateway name, an admin
 * passcode). Built once with builder(); setInputContent fills the field before each show and
 * getInputContent reads it back (trimmed). A button runs its listener and closes the dialog.
 */
public class InputDialog extends IOSButtonDialog<InputDialog> {
    private TextView txtTitle;
    private EditText editInput;

    public InputDialog(Context context) {
        super(context);
    }

    public InputDialog builder() {
        View view = create(R.layout.dialog_input);
        txtTitle = view.findViewById(R.id.txt_title);
        editInput = view.findViewById(R.id.edit_input);
        txtTitle.setVisibility(View.GONE);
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
}
