package com.calnenex.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calnenex.Property.R;

/**
 * Confirmation of an action: a message, an optional red sub-message below it (a warning such as
 * "注：已完成的工单将无法修改处理信息") and up to two buttons. Call builder() first, then the setters,
 * then show(). A button runs its listener (which may be null) and closes the dialog.
 */
public class IOStateDialog extends IOSButtonDialog<IOStateDialog> {
    private TextView txtMsg;
    private TextView txtSubMsg;

    public IOStateDialog(Context context) {
        super(context);
    }

    /**
     * Creates the dialog and its views; the setters below need it.
     */
    public IOStateDialog builder() {
        View view = create(R.layout.common_dialog_ios_state);
        txtMsg = view.findViewById(R.id.txt_msg);
        txtSubMsg = view.findViewById(R.id.txt_sub_msg);
        txtSubMsg.setVisibility(View.GONE);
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
}
