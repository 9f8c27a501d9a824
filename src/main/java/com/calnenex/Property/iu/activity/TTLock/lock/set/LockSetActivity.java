/*
 * Shows the settings of the lock stored as chosen in MyApplication and opens a sub-screen for each
 * setting. Every sub-screen uses request code 100, and on return the labels are redrawn from the
 * same lock object. Deleting the lock runs in two steps: the lock is first reset over Bluetooth,
 * and only then is the server delete sent through the presenter. When the server confirms,
 * deleteLock clears the chosen lock and returns result code 2.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ttlock.bl.sdk.api.TTLockClient;
import com.ttlock.bl.sdk.callback.GetRemoteUnlockStateCallback;
import com.ttlock.bl.sdk.callback.ResetLockCallback;
import com.ttlock.bl.sdk.entity.LockError;
import com.calnenex.Property.MyApplication;
import com.calnenex.Property.R;
import com.calnenex.Property.iu.activity.TTLock.lock.set.base.LockBaseInfoActivity;
import com.calnenex.Property.iu.activity.TTLock.lock.set.longset.LockLongSetActivity;
import com.calnenex.Property.iu.activity.XBaseActivity;
import com.calnenex.Property.model.bean.TTLockInfoEntiy;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;
import com.calnenex.common.widget.IOStateDialog;
import com.calnenex.common.widget.LoadingDialog;

/**
 * 锁设置
 */
public class LockSetActivity extends XBaseActivity<LockSetPresenter> implements LockSetContract.View {

    @BindView(R.id.tv_long)
    TextView tvLong;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.tv_voice)
    TextView tvVoice;

    /**
     * Fetched once in onInit and never fetched again, so loadLockInfo shows only changes made to
     * this same object.
     */
    private TTLockInfoEntiy mLockInfo;

    @Override
    protected int getContentId() {
        return R.layout.activity_lock_set;
    }

    @Override
    protected void onInit() {
        super.onInit();
        setTitle("设置");
        mLockInfo = MyApplication.getInstance().getChoosedLock();
        // With no chosen lock the screen closes before loadLockInfo or any lock call can read
        // mLockInfo.
        if (mLockInfo == null) {
            finish();
            return;
        }

        loadLockInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * The remote switch row opens LockLongSetActivity without a type extra; the others pass type 2
     * voice, 3 auto close, 4 normally open and 5 time sync.
     */
    @OnClick({R.id.rl_base, R.id.rl_long, R.id.rl_auto_close, R.id.btn_delete, R.id.rl_open, R.id.rl_time, R.id.rl_voice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_base://基础设置
                startActivityForResult(new Intent(aty, LockBaseInfoActivity.class), 100);
                break;

            case R.id.rl_long://远程开关
                startActivityForResult(new Intent(aty, LockLongSetActivity.class), 100);
                break;

            case R.id.rl_auto_close://自动关锁
                startActivityForResult(new Intent(aty, LockLongSetActivity.class).putExtra("type", 3), 100);
                break;

            case R.id.rl_open://常开设置
                startActivityForResult(new Intent(aty, LockLongSetActivity.class).putExtra("type", 4), 100);
                break;

            case R.id.rl_time://对时
                startActivityForResult(new Intent(aty, LockLongSetActivity.class).putExtra("type", 5), 100);
                break;

            case R.id.rl_voice://声音设置
                startActivityForResult(new Intent(aty, LockLongSetActivity.class).putExtra("type", 2), 100);
                break;

            case R.id.btn_delete://删除锁
                // The reset runs only from the confirm button; cancel just closes the dialog.
                new IOStateDialog(aty).builder()
                        .setMsg("删除锁后，锁所有的电子钥匙、密码、IC卡、锁记录、房产绑定关系都将被清除，确认是否删除？")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resetLock();
                    }
                }).show();
                break;
        }
    }


    private LoadingDialog mLoadDialog;

    /**
     * Creates the dialog once with setColose(false) and reuses it for every later call.
     */
    private void showLoadDialog() {
        if (mLoadDialog == null) {
            mLoadDialog = new LoadingDialog(aty);
            mLoadDialog.setColose(false);
        }
        mLoadDialog.show();
    }

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    private void dismissDialog() {
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
    }

    /**
     * Asks the user to enable Bluetooth but does not wait for the answer; callers go on to the
     * lock call straight away.
     */
    public void ensureBluetoothIsEnabled() {
        boolean isEnabled = TTLockClient.getDefault().isBLEEnabled(this);
        if (!isEnabled) {
            TTLockClient.getDefault().requestBleEnable(this);
        }
    }

    /**
     * 获取远程开锁的状态，未使用
     */
    private void getLocalLongState() {
        ensureBluetoothIsEnabled();
        showLoadDialog();
        TTLockClient.getDefault().getRemoteUnlockSwitchState(mLockInfo.getLockData(), mLockInfo.getLockMac(), new GetRemoteUnlockStateCallback() {

            @Override
            public void onGetRemoteUnlockSwitchStateSuccess(boolean openState) {
                dismissDialog();
                // Stores 1 for on and 2 for off, the same encoding loadLockInfo reads.
                mLockInfo.setLocalOpenState(openState ? 1 : 2);
                tvLong.setText(openState ? "已开启" : "已关闭");
            }

            @Override
            public void onFail(LockError error) {
                dismissDialog();
                Toast.show(aty, error.getDescription());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            loadLockInfo();
        }
    }

    private void loadLockInfo() {
        // 0 shows blank, 1 shows on and any other value shows off.
        if (mLockInfo.getLocalOpenState() == 0) {
            tvLong.setText("");
        } else {
            tvLong.setText((mLockInfo.getLocalOpenState() == 1) ? "已开启" : "已关闭");
        }
        // -1 means auto lock is off; any other value is seconds, so 5 shows "5S".
        if (mLockInfo.getAutoLockTime() == -1) {
            tvClose.setText("已关闭");
        } else {
            tvClose.setText(mLockInfo.getAutoLockTime() + "S");
        }
        tvOpen.setText((mLockInfo.getPassageMode() == 1) ? "已开启" : "已关闭");
        // Sound 0 is blank, 1 on, 2 off; any other value leaves the previous text.
        switch (mLockInfo.getLockSound()) {
            case 0:
                tvVoice.setText("");
                break;
            case 1:
                tvVoice.setText("已开启");
                break;
            case 2:
                tvVoice.setText("已关闭");
                break;
        }
    }

    /**
     * 重置锁
     */
    private void resetLock() {
        ensureBluetoothIsEnabled();
        showLoadDialog();
        TTLockClient.getDefault().resetLock(mLockInfo.getLockData(), mLockInfo.getLockMac(), new ResetLockCallback() {
            @Override
            public void onResetLockSuccess() {
                dismissDialog();
                // The lock's id is sent as keyId, and this request is made only after the lock
                // itself reset.
                presenter.DeleteLockTT(aty, mLockInfo.getId(), SharedPreferencesUtil.getInstance().getToken());
            }

            @Override
            public void onFail(LockError lockError) {
                dismissDialog();
                // On a failed reset no server request is made, so the lock stays listed.
                Toast.show(aty, "重置锁失败：" + lockError.getDescription());
            }
        });
    }

    /**
     * Runs after the server confirms deletion; clearing the chosen lock leaves MyApplication with
     * no lock selected.
     */
    @Override
    public void deleteLock() {
        Toast.show(aty, "删除锁成功");
        MyApplication.getInstance().saveChoosedLock(null);
        setResult(2);
        finish();
    }
}
