/*
 * Shows one fingerprint record passed in the intent and lets the user delete it, edit its remark
 * or open the time screen. Deletion takes one of two routes: a direct server request, or a
 * Bluetooth delete on the chosen lock through TTLockClient followed by a server request. The
 * presenter closes this screen with a result once a server call succeeds. It reports a failed
 * direct delete through retry, which sets a flag that steers the next delete attempt onto the
 * Bluetooth route.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.fingerprint.info;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ttlock.bl.sdk.api.TTLockClient;
import com.ttlock.bl.sdk.callback.DeleteFingerprintCallback;
import com.ttlock.bl.sdk.entity.LockError;
import com.calnenex.Property.MyApplication;
import com.calnenex.Property.R;
import com.calnenex.Property.iu.activity.TTLock.lock.info.fingerprint.info.time.LockFingerprintTimeActivity;
import com.calnenex.Property.iu.activity.XBaseActivity;
import com.calnenex.Property.model.bean.LockFingerprintEntiy;
import com.calnenex.Property.model.bean.TTLockInfoEntiy;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;
import com.calnenex.common.widget.IOSEditDialog;
import com.calnenex.common.widget.IOStateDialog;
import com.calnenex.common.widget.LoadingDialog;

public class LockFingerprintInfoActivity extends XBaseActivity<LockFingerprintInfoPresenter> implements LockFingerprintInfoContract.View {

    @BindView(R.id.tv_pwd)
    TextView tvPwd;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_remake)
    TextView tvRemake;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    /**
     * The record under view, read from the intent extra "data" in onInit; every click handler
     * dereferences it, so this screen expects that extra to be present.
     */
    private LockFingerprintEntiy.ListBean mPwdEntiy;
    private IOSEditDialog editDialog;
    private LoadingDialog mLoadDialog;
    /**
     * The lock chosen elsewhere in the app; it supplies the gateway flag, and the lock data and
     * MAC used for Bluetooth deletion.
     */
    private TTLockInfoEntiy mLockInfo;

    @Override
    protected int getContentId() {
        return R.layout.activity_lock_fingerprint_info;
    }

    @Override
    protected void onInit() {
        super.onInit();
        setTitle("指纹详情");
        mPwdEntiy = (LockFingerprintEntiy.ListBean) getIntent().getSerializableExtra("data");
        mLockInfo = MyApplication.getInstance().getChoosedLock();
        if (mPwdEntiy != null) {
            tvPwd.setText(mPwdEntiy.getIdentityVal());
            tvName.setText(mPwdEntiy.getName());
            // For time type 1 a fixed label replaces the date range and the time row is hidden, so
            // only the type row can still open the time screen. Other types show start and end on
            // two lines in smaller text.
            if (mPwdEntiy.getTimeType() == 1) {
                tvTime.setText("永久");
                tvTime.setTextSize(14);
                rlTime.setVisibility(View.GONE);
            } else {
                tvTime.setText(mPwdEntiy.getStartTime() + "\n" + mPwdEntiy.getEndTime());
                tvTime.setTextSize(12);
            }
            tvType.setText(mPwdEntiy.getTimeTypes());
            tvRoom.setText(mPwdEntiy.getOrgName());
            tvRemake.setText(TextUtils.isEmpty(mPwdEntiy.getRemark()) ? "" : mPwdEntiy.getRemark());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_delete, R.id.rl_remake, R.id.rl_type, R.id.rl_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_delete:
                new IOStateDialog(aty).builder()
                        .setMsg("是否删除")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The route is chosen case by case. Time type 3 always goes to the
                                // server with delete type 2. Otherwise, a lock with gateway flag 1
                                // goes to the server with type 2 unless retry is set. A lock
                                // without that flag, or any attempt after retry was set, deletes
                                // over Bluetooth first. Example: on a gateway lock the first tap
                                // sends type 2; if that fails, retry becomes true and the second
                                // tap runs deletePwd.
                                if (mPwdEntiy.getTimeType() == 3) {
                                    presenter.DeletePasswordTT(aty, mPwdEntiy.getId() + ""
                                            , 2, SharedPreferencesUtil.getInstance().getToken());
                                } else {
                                    if ((mLockInfo.getHasGateway() == 1) && !retry) {//没网关不检查服务器，其他的重试不检查
                                        presenter.DeletePasswordTT(aty, mPwdEntiy.getId() + ""
                                                , 2, SharedPreferencesUtil.getInstance().getToken());
                                    } else {
                                        deletePwd();
                                    }
                                }
                            }
                        })
                        .show();
                break;
            case R.id.rl_remake:
                // The remark dialog is built once and reused; its save listener reads the dialog's
                // text at click time and updates the label before the request is sent.
                if (editDialog == null) {
                    editDialog = new IOSEditDialog(aty).builder()
                            .setTitle("设置备注")
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).setPositiveButton("保存", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String msg = editDialog.getEditText();
                                    tvRemake.setText(msg);
                                    presenter.SaveIdentityInfoReamrk(aty, mPwdEntiy.getId() + ""
                                            , mPwdEntiy.getEquipmentId(), msg, SharedPreferencesUtil.getInstance().getToken());
                                }
                            });
                }
                editDialog.setMsg(tvRemake.getText().toString())
                        .show();
                break;
            case R.id.rl_type:
            case R.id.rl_time:
                // Both rows open the same time screen with request code 100; onActivityResult
                // below reacts to any return from it.
                startActivityForResult(new Intent(aty, LockFingerprintTimeActivity.class).putExtra("data", mPwdEntiy), 100);
                break;
        }
    }

    /**
     * Only asks the system to enable Bluetooth when it is off; deletePwd goes straight on to the
     * lock call afterwards.
     */
    public void ensureBluetoothIsEnabled() {
        if (!TTLockClient.getDefault().isBLEEnabled(this)) {
            TTLockClient.getDefault().requestBleEnable(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void showLoadDialog() {
        if (mLoadDialog == null) {
            mLoadDialog = new LoadingDialog(aty);
            mLoadDialog.setColose(false);
        }
        mLoadDialog.show();
    }

    private void dismissDialog() {
        if (mLoadDialog != null && mLoadDialog.isShowing())
            mLoadDialog.dismiss();
    }

    /**
     * Bluetooth route: removes the fingerprint from the lock by its identity value, then records
     * the deletion on the server.
     */
    private void deletePwd() {
        ensureBluetoothIsEnabled();
        showLoadDialog();
        TTLockClient.getDefault().deleteFingerprint(mPwdEntiy.getIdentityVal(), mLockInfo.getLockData(), mLockInfo.getLockMac(),
                new DeleteFingerprintCallback() {
                    @Override
                    public void onDeleteFingerprintSuccess() {
                        // The server is told only after the lock confirms, with delete type 1,
                        // which the presenter never turns into a retry.
                        dismissDialog();
                        presenter.DeletePasswordTT(aty, mPwdEntiy.getId() + ""
                                , 1, SharedPreferencesUtil.getInstance().getToken());
                    }

                    @Override
                    public void onFail(LockError error) {
                        // On a lock error the server is not contacted and the screen stays open.
                        dismissDialog();
                        Toast.show(aty, error.getDescription());
                    }
                });
    }

    /**
     * Set by retry() and never cleared in this class, so once it is true every later non-type-3
     * delete on this screen uses Bluetooth.
     */
    private boolean retry;

    @Override
    public void retry() {
        // The flag is only set for a lock with gateway flag 1; for other locks the Bluetooth route
        // is already taken.
        if (mLockInfo.getHasGateway() == 1) {
            retry = true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores requestCode and resultCode: any return from the time screen, even a cancel,
        // closes this screen with result -1 (Activity.RESULT_OK).
        super.onActivityResult(requestCode, resultCode, data);
        setResult(-1);
        finish();
    }
}
