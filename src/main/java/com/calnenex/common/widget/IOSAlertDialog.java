package com.calnenex.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calnenex.Property.R;

/**
 * iOS-style alert: a title, a message and up to two buttons. Call builder() first, then the
 * setters, then show(). A button runs its listener (which may be null) and closes the dialog.
 */
public class IOSAlertDialog extends IOSButtonDialog<IOSAlertDialog> {
    private TextView txtTitle;
    private TextView txtMsg;
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean hideNegBtn = false;

    public IOSAlertDialog(Context context) {
        super(context);
    }

    /**
     * Creates the dialog and its views; the setters below need it.
     */
    public IOSAlertDialog builder() {
        View view = create(R.layout.common_dialog_ios_alert);
        txtTitle = view.findViewById(R.id.txt_title);
        txtTitle.setVisibility(View.GONE);
        txtMsg = view.findViewById(R.id.txt_msg);
        txtMsg.setVisibility(View.GONE);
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
     * true leaves only the positive button, even when a negative one was set.
     */
    public IOSAlertDialog setHideNegativeButton(boolean hide) {
        hideNegBtn = hide;
        return this;
    }

    @Override
    public void show() {
        if (!showTitle && !showMsg) {
            txtTitle.setText("提示");
            showTitle = true;
        }
        txtTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        txtMsg.setVisibility(showMsg ? View.VISIBLE : View.GONE);
        show(!hideNegBtn);
    }
}
