/*
 * Shows one lock passcode passed in through the intent and lets the user delete it, edit its
 * remark or share it as a WeChat text message. A delete takes one of two routes. Single-use codes
 * and gateway locks use a server-side delete with deleteType 2. Otherwise the passcode is first
 * deleted on the lock over Bluetooth through TTLockClient, and the server is then told with
 * deleteType 1. When a deleteType 2 request fails on a gateway lock, the presenter calls retry(),
 * which sets the retry flag so the next confirmed delete takes the Bluetooth route. Successful
 * server calls finish the activity with RESULT_OK.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.pwd.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.ttlock.bl.sdk.api.TTLockClient;
import com.ttlock.bl.sdk.callback.DeletePasscodeCallback;
import com.ttlock.bl.sdk.entity.LockError;
import com.calnenex.Property.MyApplication;
import com.calnenex.Property.R;
import com.calnenex.Property.iu.activity.XBaseActivity;
import com.calnenex.Property.model.bean.LockPwdEntiy;
import com.calnenex.Property.model.bean.TTLockInfoEntiy;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;
import com.calnenex.common.widget.IOSEditDialog;
import com.calnenex.common.widget.IOStateDialog;
import com.calnenex.common.widget.LoadingDialog;

/**
 * 密码详情
 */
public class LockPwdInfoActivity extends XBaseActivity<LockPwdInfoPresenter> implements LockPwdInfoContract.View {
    @BindView(R.id.tv_pwd)
    TextView tvPwd;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_remake)
    TextView tvRemake;

    /**
     * Passcode record read from the "data" intent extra in onInit. When it is null, the views keep
     * their layout values and sharing does nothing.
     */
    private LockPwdEntiy.ListBean mPwdEntiy;
    /**
     * Remark dialog, built on the first tap of the remark row and reused after that. Its save
     * listener reads this field, so it has to stay the same instance.
     */
    private IOSEditDialog editDialog;
    /**
     * Currently chosen lock, taken from the application object. It supplies the gateway flag, lock
     * data and MAC for Bluetooth deletion, and the name used in the share text.
     */
    private TTLockInfoEntiy mLockInfo;

    private LoadingDialog mLoadDialog;
    /**
     * Set by retry() after a failed server delete on a gateway lock. Nothing in this class resets
     * it, so every later non-single-use delete goes over Bluetooth.
     */
    private boolean retry;

    @Override
    protected int getContentId() {
        return R.layout.activity_lock_pwd_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onInit() {
        super.onInit();
        setTitle("密码详情");
        mPwdEntiy = (LockPwdEntiy.ListBean) getIntent().getSerializableExtra("data");
        mLockInfo = MyApplication.getInstance().getChoosedLock();
        if (mPwdEntiy != null) {
            tvPwd.setText(mPwdEntiy.getIdentityVal());
            tvName.setText(mPwdEntiy.getName());
            // Time type 1 shows a single label in larger text and hides the time row; any other
            // type shows start and end time on two lines in smaller text.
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
            // isEmpty also covers null, so a missing remark is shown as blank text.
            tvRemake.setText(TextUtils.isEmpty(mPwdEntiy.getRemark()) ? "" : mPwdEntiy.getRemark());
        }
    }

    @OnClick({R.id.btn_delete, R.id.im_right, R.id.rl_remake})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.im_right:
                shareWx();
                break;
            case R.id.btn_delete:
                new IOStateDialog(aty).builder().setMsg("是否删除")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Type 3 codes are always deleted on the server only. Other types
                                // use the server route when the lock has a gateway and no earlier
                                // gateway attempt has failed; in every other case deletePwd
                                // deletes over Bluetooth first.
                                if (mPwdEntiy.getTimeType() == 3) {
                                    presenter.DeletePasswordTT(aty, mPwdEntiy.getId() + "", 2, SharedPreferencesUtil.getInstance().getToken());
                                } else {
                                    if (mLockInfo.getHasGateway() == 1&&!retry) {
                                        presenter.DeletePasswordTT(aty, mPwdEntiy.getId() + "", 2, SharedPreferencesUtil.getInstance().getToken());
                                    }else {
                                        deletePwd();
                                    }
                                }
                            }
                        })
                        .show();
                break;

            case R.id.rl_remake:
                if (editDialog == null) {
                    editDialog = new IOSEditDialog(aty).builder().setTitle("设置备注")
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .setPositiveButton("保存", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String code = editDialog.getEditText();
                                    tvRemake.setText(code);
                                    // The row text is updated before the request is sent; on
                                    // success the presenter finishes this activity with RESULT_OK.
                                    presenter.SaveIdentityInfoReamrk(aty, mPwdEntiy.getId() + "", mPwdEntiy.getEquipmentId(), code, SharedPreferencesUtil.getInstance().getToken());
                                }
                            });
                }
                // The current row text seeds the dialog each time it is opened, so reopening shows
                // the last saved or typed remark.
                editDialog.setMsg(tvRemake.getText().toString()).show();
                break;
        }
    }

    /**
     * Only asks for Bluetooth to be turned on when it is off; it returns without waiting for the
     * user's answer.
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

    /**
     * The loading dialog is created once, on first use, and reused; dismissDialog only dismisses
     * it while it is showing, so either SDK callback can call it without further checks.
     */
    private void showLoadDialog() {
        if (mLoadDialog == null) {
            mLoadDialog = new LoadingDialog(aty);
            mLoadDialog.setColose(false);
        }
        mLoadDialog.show();
    }

    private void dismissDialog() {
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
    }


    /**
     * Removes the passcode from the lock itself using the lock's data and MAC. The server is told
     * with deleteType 1 only after the lock reports success. On a lock failure the loader closes
     * and the SDK's error description is shown, and the server record is left unchanged.
     */
    private void deletePwd() {
        ensureBluetoothIsEnabled();
        showLoadDialog();
        TTLockClient.getDefault().deletePasscode(mPwdEntiy.getIdentityVal(), mLockInfo.getLockData(), mLockInfo.getLockMac(), new DeletePasscodeCallback() {
            @Override
            public void onDeletePasscodeSuccess() {
                dismissDialog();
                presenter.DeletePasswordTT(aty, mPwdEntiy.getId() + "", 1, SharedPreferencesUtil.getInstance().getToken());
            }

            @Override
            public void onFail(LockError error) {
                dismissDialog();
                Toast.show(aty,error.getDescription());
            }
        });
    }

    /**
     * Builds a plain-text WeChat message from the passcode and the chosen lock and hands it to the
     * app's WeChat API. Types 1 and 3 list only the start time, and type 2 adds the end time. Type
     * 3's note uses the end time as the deadline for first use. Any other type leaves those three
     * parts empty.
     */
    private void shareWx() {
        if (mPwdEntiy != null) {
            String able = "";
            String type = "";
            String strs = "";
            switch (mPwdEntiy.getTimeType()) {
                case 1:
                    able = "生效时间：" + mPwdEntiy.getStartTime() + "\n";
                    type = "永久";
                    strs = "注：#号键在键盘右下角，有可能是其它图标。请勿将密码告诉给其他人。";
                    break;
                case 2:
                    able = "生效时间：" + mPwdEntiy.getStartTime() + "\n" + "失效时间：" + mPwdEntiy.getEndTime() + "\n";
                    type = "限时";
                    strs = "注：#号键在键盘右下角，有可能是其它图标。请勿将密码告诉给其他人。";
                    break;
                case 3:
                    able = "生效时间：" + mPwdEntiy.getStartTime() + "\n";
                    type = "单次";
                    strs = "注：密码须在" + mPwdEntiy.getEndTime() + "前使用一次以激活，否则将自动失效。#号键在键盘右下角，有可能是其它图标。请勿将密码告诉给其他人。";
                    break;
            }
            WXTextObject textObj = new WXTextObject();
            // The lock alias is used when it is non-empty; otherwise the lock name is used.
            textObj.text = "您好，您的密码是：" + mPwdEntiy.getIdentityVal() + "\n" +
                    able +
                    "类型：" + type + "\n" +
                    "锁名：" + (TextUtils.isEmpty(mLockInfo.getLockAlias()) ? mLockInfo.getLockName() : mLockInfo.getLockAlias()) +
                    "\n\n" +
                    "开锁时，先激活锁键盘，再输入密码，以#号结束。" + "\n\n" +
                    strs;

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = textObj;
            msg.description = "云天物管通";
            // 构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("text"); // transaction字段用于唯一标识一个请求
            req.message = msg;
            // 调用api接口发送数据到微信
            MyApplication.getInstance().getWxApi().sendReq(req);
        }
    }

    /**
     * Appends the current millisecond time to the type so each request gets a distinct transaction
     * id. For example, "text" at time 1234 gives "text1234", and null gives "1234".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Called by the presenter when a deleteType 2 request fails. Only gateway locks switch routes,
     * because other non-single-use codes already delete over Bluetooth.
     */
    @Override
    public void retry() {
        if(mLockInfo.getHasGateway() == 1) {
            retry = true;
        }
    }
}
