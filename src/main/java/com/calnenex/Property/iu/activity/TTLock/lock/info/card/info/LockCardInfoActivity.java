/*
 * Shows one IC card stored on the chosen lock and lets the user edit its remark, open its
 * validity-time editor or delete it. The card comes from the launching intent and the lock from
 * MyApplication; onInit reads both, and the later actions use them. A delete is either a
 * server-only request or a Bluetooth removal through the TTLock SDK followed by a server request.
 * A failed server-only delete calls back into retry, which switches the next attempt to Bluetooth
 * on a gateway lock. Successful server calls, and any return from the time editor, close this
 * screen with RESULT_OK.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.card.info;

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
import com.ttlock.bl.sdk.callback.DeleteICCardCallback;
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

/**
 * 卡详情
 */
public class LockCardInfoActivity extends XBaseActivity<LockCardInfoPresenter> implements LockCardInfoContract.View {


    @BindView(R.id.tv_pwd)
    TextView tvPwd;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_remake)
    TextView tvRemake;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    /**
     * Set by retry() after a server-only delete fails on a gateway lock; once true, the next
     * delete of a card whose time type is not 3 goes over Bluetooth instead.
     */
    private boolean retry;
    private LockFingerprintEntiy.ListBean mPwdEntiy;
    private LoadingDialog mLoadDialog;
    private TTLockInfoEntiy mLockInfo;
    private IOSEditDialog editDialog;

    @Override
    protected int getContentId() {
        return R.layout.activity_lock_card_info;
    }

    @Override
    protected void onInit() {
        super.onInit();
        setTitle("卡详情");
        mPwdEntiy = (LockFingerprintEntiy.ListBean) getIntent().getSerializableExtra("data");
        mLockInfo = MyApplication.getInstance().getChoosedLock();
        if (mPwdEntiy != null) {

            tvPwd.setText(mPwdEntiy.getIdentityVal());
            tvName.setText(mPwdEntiy.getName());
            // Time type 1 is shown as permanent and the time row is hidden; any other type shows
            // the start time above the end time in smaller text.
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
            tvRemake.setText(TextUtils.isEmpty(mPwdEntiy.getRemark())?"":mPwdEntiy.getRemark());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.rl_remake, R.id.btn_delete,R.id.rl_type,R.id.rl_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_type:
            case R.id.rl_time:
                // Both the type row and the time row open the same editor, passing the card and
                // flagging it as a card; its result is handled in onActivityResult.
                Intent intent= new Intent(aty, LockFingerprintTimeActivity.class);
                intent.putExtra("data",mPwdEntiy);
                intent.putExtra("isCard",true);
                startActivityForResult(intent,100);
                break;

            case R.id.rl_remake:
                // The remark dialog is built once and reused, and each opening preloads it with
                // the label's current text.
                if (editDialog == null) {
                    editDialog = new IOSEditDialog(aty).builder().setTitle("设置备注").
                            setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .setPositiveButton("保存", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String editText = editDialog.getEditText();
                                    // The label changes before the server replies; on success the
                                    // presenter closes this screen, and on failure the label keeps
                                    // the unsaved text.
                                    tvRemake.setText(editText);
                                    presenter.SaveIdentityInfoReamrk(aty,mPwdEntiy.getId()+"",mPwdEntiy.getEquipmentId(),editText, SharedPreferencesUtil.getInstance().getToken());


                                }
                            });
                }
                editDialog.setMsg(tvRemake.getText().toString()).show();
                break;

            case R.id.btn_delete:
                new IOStateDialog(aty)
                        .builder()
                        .setMsg("是否删除")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Time type 3 is always deleted on the server only (type 2), even
                                // after retry; a gateway lock is also deleted that way until a
                                // server-only delete fails; otherwise the card is first removed
                                // over Bluetooth.
                                if (mPwdEntiy.getTimeType() == 3 ) {
                                    presenter.DeletePasswordTT(aty,mPwdEntiy.getId()+"", 2, SharedPreferencesUtil.getInstance().getToken());
                                } else if(mLockInfo.getHasGateway()==1 && !retry){
                                    presenter.DeletePasswordTT(aty,mPwdEntiy.getId()+"", 2, SharedPreferencesUtil.getInstance().getToken());
                                }else{
                                    deletePwd();
                                }


                            }
                        })
                        .show();

                break;
        }
    }





    /**
     * Asks the SDK to turn Bluetooth on when it is off; deletePwd calls this and then starts its
     * SDK request at once.
     */
    public void ensureBluetoothIsEnabled() {
        // 确保蓝牙在本机上可用，并且已启用。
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
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
    }

    /**
     * Removes the card from the lock over Bluetooth using its identity value and the lock's data
     * and MAC. The server is told (type 1) only after the lock confirms, while an SDK failure just
     * shows the error text and leaves the server record as it is.
     */
    private void deletePwd() {
        ensureBluetoothIsEnabled();
        showLoadDialog();
        TTLockClient.getDefault().deleteICCard(mPwdEntiy.getIdentityVal(),mLockInfo.getLockData(),mLockInfo.getLockMac(), new DeleteICCardCallback() {
            @Override
            public void onDeleteICCardSuccess() {
                dismissDialog();
                presenter.DeletePasswordTT(aty,mPwdEntiy.getId()+"", 1, SharedPreferencesUtil.getInstance().getToken());
            }

            @Override
            public void onFail(LockError error) {
                dismissDialog();
                Toast.show(aty,error.getDescription());

            }
        });
    }

    @Override
    public void retry() {
        if (mLockInfo.getHasGateway() == 1) {
            retry = true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setResult(RESULT_OK);
        finish();
    }
}
