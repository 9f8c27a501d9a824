package com.calnenex.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calnenex.Property.R;

/**
 * A notice with a single button. Call builder() first, then the setters, then show(). The button
 * runs its listener (which may be null) and closes the dialog.
 */
public class IOSOneBDialog extends IOSButtonDialog<IOSOneBDialog> {
    private TextView txtMsg;

    public IOSOneBDialog(Context context) {
        super(context);
    }

    /**
     * Creates the dialog and its views; the setters below need it.
     */
    public IOSOneBDialog builder() {
        View view = create(R.layout.common_dialog_ios_one);
        txtMsg = view.findViewById(R.id.txt_msg);
        setPositiveButton("确定", null);
        return this;
    }

    public IOSOneBDialog setMsg(String msg) {
        txtMsg.setText(TextUtils.isEmpty(msg) ? "" : msg);
        return this;
    }
}
