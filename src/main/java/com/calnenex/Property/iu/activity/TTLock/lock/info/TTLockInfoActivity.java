/*
 * Shows one smart lock and lets the user open or close it, either over Bluetooth through
 * TTLockClient or remotely through server calls made by the presenter. onInit reads the lock id,
 * prepares the Bluetooth service and asks for the lock details. GetLockInfoTT stores them in
 * mLockInfo, draws the name and battery level, and then asks for the key. GetLockKeyTT copies in
 * the lockData that the Bluetooth open and close calls pass to the lock. mLockInfo is the state
 * all these steps share, so Bluetooth actions do nothing until the details have arrived. A long
 * press on the lock button tries a remote close first and switches to a Bluetooth close once a
 * remote close has failed.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ttlock.bl.sdk.api.TTLockClient;
import com.ttlock.bl.sdk.callback.ControlLockCallback;
import com.ttlock.bl.sdk.entity.ControlLockResult;
import com.ttlock.bl.sdk.entity.LockError;
import com.calnenex.Property.MyApplication;
import com.calnenex.Property.R;
import com.calnenex.Property.iu.activity.TTLock.lock.bind.LockBindActivity;
import com.calnenex.Property.iu.activity.TTLock.lock.info.card.LockCardManagerActivity;
import com.calnenex.Property.iu.activity.TTLock.lock.info.fingerprint.LockFingerprintManagerActivity;
import com.calnenex.Property.iu.activity.TTLock.lock.info.pwd.LockPwdManagerActivity;
import com.calnenex.Property.iu.activity.TTLock.lock.info.record.LockThroughRecordActivity;
import com.calnenex.Property.iu.activity.TTLock.lock.set.LockSetActivity;
import com.calnenex.Property.iu.activity.XBaseActivity;
import com.calnenex.Property.model.bean.TTLockInfoEntiy;
import com.calnenex.Property.widget.TTLockSuccessDialog;
import com.calnenex.common.utils.TimeUtils;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;
import com.calnenex.common.widget.IOStateDialog;
import com.calnenex.common.widget.LoadingDialog;

/**
 * Network replies from the presenter arrive through the View overrides below, while Bluetooth
 * results arrive in the inline ControlLockCallback objects.
 */
public class TTLockInfoActivity extends XBaseActivity<TTLockInfoPresenter> implements TTLockInfoContract.View {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.im_powner)
    ImageView imPowner;
    @BindView(R.id.tv_powner)
    TextView tvPowner;
    @BindView(R.id.fl_lock)
    FrameLayout flLock;
    @BindView(R.id.fl_long)
    FrameLayout flLong;
    @BindView(R.id.im_right)
    ImageView imRight;

    /**
     * Created on the first Bluetooth action and reused after that.
     */
    private LoadingDialog mLoadDialog;
    private TTLockSuccessDialog mTipDialog;
    /**
     * Server-side lock id from the "id" extra, passed to every presenter request.
     */
    private String mId;
    /**
     * Defaults to 0 when the extra is absent, and is copied onto mLockInfo once the details
     * arrive.
     */
    private int hasGateway;
    /**
     * Stays null until GetLockInfoTT receives a non-null reply, and each method that reads it
     * checks for null first.
     */
    private TTLockInfoEntiy mLockInfo;
    /**
     * Set only in longCloseLockFaild and never cleared here, so after one failed remote close
     * every later long press goes straight to a Bluetooth close.
     */
    private boolean isLongCloseFaild;

    @Override
    protected int getContentId() {
        return R.layout.activity_lock_info;
    }

    @Override
    protected void onInit() {
        super.onInit();

        mId = getIntent().getStringExtra("id");
        hasGateway = getIntent().getIntExtra("hasGateway", 0);

        // Paired with stopBTService in onDestroy.
        TTLockClient.getDefault().prepareBTService(getApplicationContext());

        flLock.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true below consumes the long press, so the ordinary click on flLock,
                // which calls openLock, does not also fire.
                if (!isLongCloseFaild) {
                    Toast.show(aty, "正在远程关锁");
                    presenter.CloseLockTT(aty, mId, SharedPreferencesUtil.getInstance().getToken());
                } else {
                    closeLock();
                }
                return true;
            }
        });

        // Starts the chain: the info reply triggers the key request.
        presenter.GetLockInfoTT(aty, mId, SharedPreferencesUtil.getInstance().getToken());
    }

    /**
     * Only asks the user to turn Bluetooth on; the callers go on to controlLock without waiting
     * for an answer.
     */
    public void ensureBluetoothIsEnabled() {
        if (!TTLockClient.getDefault().isBLEEnabled(this)) {
            TTLockClient.getDefault().requestBleEnable(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TTLockClient.getDefault().stopBTService();
    }

    @OnClick({R.id.im_right, R.id.ll_key, R.id.ll_pwd, R.id.ll_fingerprint, R.id.ll_card, R.id.ll_record, R.id.ll_bind, R.id.ll_set, R.id.fl_lock, R.id.fl_long})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.im_right:
                // Asks the server for the lock's open state; lockState turns such a state into a
                // dialog.
                presenter.GetQueryOpenStateTT(aty, mId, SharedPreferencesUtil.getInstance().getToken());
                break;
            case R.id.ll_pwd://密码管理
                startActivity(new Intent(aty, LockPwdManagerActivity.class));
                break;
            case R.id.ll_fingerprint://指纹管理
                startActivity(new Intent(aty, LockFingerprintManagerActivity.class));
                break;
            case R.id.ll_card://IC卡管理
                startActivity(new Intent(aty, LockCardManagerActivity.class));
                break;
            case R.id.ll_record://开门记录
                startActivity(new Intent(aty, LockThroughRecordActivity.class));
                break;
            case R.id.ll_bind://绑定设备
                // Bind and settings both use request code 200, so onActivityResult treats their
                // results the same way.
                startActivityForResult(new Intent(aty, LockBindActivity.class), 200);
                break;
            case R.id.ll_set://系统设置
                startActivityForResult(new Intent(aty, LockSetActivity.class), 200);
                break;
            case R.id.fl_lock://开锁
                openLock();
                break;
            case R.id.fl_long://远程开锁
                longOpenLock();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            // Result code 2 is passed on to this screen's own caller and closes this screen. Any
            // other result, including a cancel, only redraws from the cached mLockInfo and makes
            // no new request.
            if (resultCode == 2) {
                setResult(resultCode);
                finish();
            } else {
                updateLockData();
            }
        }
    }

    private void showLoadDialog() {
        if (mLoadDialog == null) {
            mLoadDialog = new LoadingDialog(aty);
            // The loading dialog is configured once, when it is created.
            mLoadDialog.setColose(false);
        }
        mLoadDialog.show();
    }

    private void dismissDialog() {
        // Calling this when no dialog exists or none is showing does nothing.
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();

        }
    }

    private void showTipDialog(String lockStates) {
        if (mTipDialog == null) {
            mTipDialog = new TTLockSuccessDialog(aty).builder();
        }
        // The alias is shown when not empty, otherwise the lock name.
        // It can be reached before the info reply has arrived; then no name is shown.
        String lockName = mLockInfo == null ? "" : (TextUtils.isEmpty(mLockInfo.getLockAlias()) ? mLockInfo.getLockName() : mLockInfo.getLockAlias());
        mTipDialog.setDesc(lockStates, lockName, TimeUtils.getCurrentTimeMMDDHM());
        mTipDialog.show();
    }

    @Override
    public void GetLockInfoTT(TTLockInfoEntiy id) {
        mLockInfo = id;
        // The lock is saved before the null check, so a null reply is also handed to
        // saveChoosedLock.
        MyApplication.getInstance().saveChoosedLock(mLockInfo);
        if (mLockInfo != null) {
            mLockInfo.setHasGateway(hasGateway);
            updateLockData();
            // The key is requested only after the details exist, because GetLockKeyTT writes into
            // mLockInfo.
            presenter.GetLockKeyTT(aty, mId, SharedPreferencesUtil.getInstance().getToken());
        } else {
            Toast.show(aty, "智能门锁信息不存在");
            finish();
        }
    }

    @Override
    public void GetLockKeyTT(TTLockInfoEntiy info) {
        if (info != null) {
            // Only lockData is taken from this reply; openLock and closeLock pass it to
            // controlLock.
            mLockInfo.setLockData(info.getLockData());
        } else {
            Toast.show(aty, "智能门锁lockData不存在");
            finish();
        }
    }

    @Override
    public void longOpenLockSuccess() {
        showTipDialog("远程开锁");
    }

    @Override
    public void longCloseLockSuccess() {
        showTipDialog("远程关锁");
    }

    @Override
    public void longCloseLockFaild() {
        // Remembers the failure, then tries the same close over Bluetooth at once.
        isLongCloseFaild = true;
        closeLock();
    }

    @Override
    public void lockState(int state) {
        String msg = "门锁状态：";
        // Any value other than 0, 1 or 2 leaves the message as the bare prefix.
        switch (state) {
            case 0:
                msg += "关";
                break;
            case 1:
                msg += "开";
                break;
            case 2:
                msg += "未知";
                break;
        }

        // The dialog cannot be cancelled, and neither button has an action of its own here.
        new IOStateDialog(aty).builder()
                .setCancelable(false)
                .setMsg(msg)
                .setSubMsg("门的实际状态可能与锁状态不一致")
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .show();
    }

    private void openLock() {
        // Does nothing when the lock details have not arrived yet.
        if (mLockInfo != null) {
            ensureBluetoothIsEnabled();
            showLoadDialog();
            // 3: unlock
            TTLockClient.getDefault().controlLock(3, mLockInfo.getLockData(), mLockInfo.getLockMac(), new ControlLockCallback() {
                @Override
                public void onControlLockSuccess(ControlLockResult controlLockResult) {
                    dismissDialog();
                    showTipDialog("已开锁");
                    // The open record is uploaded only after a successful Bluetooth open, and it
                    // uses mLockInfo.getId() rather than mId.
                    presenter.SynRecord(aty, mLockInfo.getId(), 6, SharedPreferencesUtil.getInstance().getToken());
                }

                @Override
                public void onFail(LockError error) {
                    dismissDialog();
                    Toast.show(aty, "开锁失败：" + error.getDescription());
                }
            });
        }
    }

    private void closeLock() {
        // Does nothing when the lock details have not arrived yet; it is reached from a long press
        // and from longCloseLockFaild.
        if (mLockInfo != null) {
            ensureBluetoothIsEnabled();
            showLoadDialog();
            // 6: lock
            TTLockClient.getDefault().controlLock(6, mLockInfo.getLockData(), mLockInfo.getLockMac(), new ControlLockCallback() {
                @Override
                public void onControlLockSuccess(ControlLockResult controlLockResult) {
                    dismissDialog();
                    showTipDialog("已关锁");
                }

                @Override
                public void onFail(LockError error) {
                    dismissDialog();
                    Toast.show(aty, "关锁失败：" + error.getDescription());
                }
            });
        }
    }

    private void longOpenLock() {
        // Only the positive button sends OpenLockTT; success comes back through
        // longOpenLockSuccess.
        new IOStateDialog(aty).builder()
                .setMsg("是否要远程开锁？")
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setPositiveButton("远程开锁", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.OpenLockTT(aty, mId, SharedPreferencesUtil.getInstance().getToken());
                    }
                })
                .show();
    }

    private void updateLockData() {
        if (mLockInfo != null) {
            tvName.setText(TextUtils.isEmpty(mLockInfo.getLockAlias()) ? mLockInfo.getLockName() : mLockInfo.getLockAlias());
            int electricQuantity = mLockInfo.getElectricQuantity();
            // Each bound is inclusive and checked in turn, so 10 shows power_none, 30 fails the 25
            // test and shows power_middle, and 76 shows the full power icon.
            if (electricQuantity <= 10) {
                imPowner.setImageResource(R.drawable.power_none);
            } else if (electricQuantity <= 25) {
                imPowner.setImageResource(R.drawable.power_low);
            } else if (electricQuantity <= 50) {
                imPowner.setImageResource(R.drawable.power_middle);
            } else if (electricQuantity <= 75) {
                imPowner.setImageResource(R.drawable.power_high);
            } else {
                imPowner.setImageResource(R.drawable.power);
            }
            // Prints the raw value without clamping it to 0 to 100.
            tvPowner.setText(mLockInfo.getElectricQuantity() + "%");
        }

    }
}
