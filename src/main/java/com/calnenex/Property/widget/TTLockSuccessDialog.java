package com.calnenex.Property.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calnenex.Property.R;

/**
 * Tells the user that a lock operation went through: what happened (e.g. 已开锁, 远程关锁), on which
 * lock and when. Built once with builder(), filled with setDesc before each show; 知道了 closes it.
 */
public class TTLockSuccessDialog {
    private final Context context;
    private Dialog dialog;
    private TextView tvState;
    private TextView tvName;
    private TextView tvTime;

    public TTLockSuccessDialog(Context context) {
        this.context = context;
    }

    public TTLockSuccessDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ttlock_success, null);
        tvState = view.findViewById(R.id.tv_state);
        tvName = view.findViewById(R.id.tv_name);
        tvTime = view.findViewById(R.id.tv_time);
        view.findViewById(R.id.btn_pos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog = new Dialog(context, R.style.MiddleDialogStyle);
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.7f);
        dialog.setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * @param state    what was done, e.g. 已开锁
     * @param lockName the lock's alias or name
     * @param time     when, as text
     */
    public TTLockSuccessDialog setDesc(String state, String lockName, String time) {
        tvState.setText(state);
        tvName.setText(lockName);
        tvTime.setText(time);
        return this;
    }

    public void show() {
        dialog.show();
    }
}
