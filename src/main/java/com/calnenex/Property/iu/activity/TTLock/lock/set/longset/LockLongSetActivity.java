/*
 * Shows and changes one setting of the lock chosen in MyApplication: remote unlock, admin
 * passcode, sound, auto-lock, passage mode, lock time or battery, picked by the intent extra
 * "type". Most actions take one of two routes: when the lock has a gateway and retry is still
 * false, the presenter is asked directly; otherwise the lock is reached over Bluetooth through
 * TTLockClient, and the result is then reported to the presenter. The presenter answers through
 * the View callbacks at the bottom, which update mLockInfo and the screen, and some of them close
 * the activity. mLockInfo, retry and the toggle fields (isOpen, oftenOpen, allDay, isCloseAuto,
 * autoTime) are shared between the click handlers, the SDK callbacks and those View callbacks.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.set.longset;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ttlock.bl.sdk.api.TTLockClient;
import com.ttlock.bl.sdk.callback.ClearPassageModeCallback;
import com.ttlock.bl.sdk.callback.GetAdminPasscodeCallback;
import com.ttlock.bl.sdk.callback.GetBatteryLevelCallback;
import com.ttlock.bl.sdk.callback.GetLockMuteModeStateCallback;
import com.ttlock.bl.sdk.callback.GetLockTimeCallback;
import com.ttlock.bl.sdk.callback.GetRemoteUnlockStateCallback;
import com.ttlock.bl.sdk.callback.ModifyAdminPasscodeCallback;
import com.ttlock.bl.sdk.callback.SetAutoLockingPeriodCallback;
import com.ttlock.bl.sdk.callback.SetLockMuteModeCallback;
import com.ttlock.bl.sdk.callback.SetLockTimeCallback;
import com.ttlock.bl.sdk.callback.SetPassageModeCallback;
import com.ttlock.bl.sdk.callback.SetRemoteUnlockSwitchCallback;
import com.ttlock.bl.sdk.entity.LockError;
import com.ttlock.bl.sdk.entity.PassageModeConfig;
import com.ttlock.bl.sdk.entity.PassageModeType;
import com.ttlock.bl.sdk.util.FeatureValueUtil;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.calnenex.Property.MyApplication;
import com.calnenex.Property.R;
import com.calnenex.Property.iu.activity.XBaseActivity;
import com.calnenex.Property.model.bean.PostConfigPassageModeBean;
import com.calnenex.Property.model.bean.TTLockInfoEntiy;
import com.calnenex.Property.model.bean.TTLockOftenDayEntiy;
import com.calnenex.Property.model.bean.TTLockOftenEntiy;
import com.calnenex.Property.widget.InputDialog;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;
import com.calnenex.common.widget.IOStateDialog;
import com.calnenex.common.widget.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 功能 远程开锁及其它
 */

public class LockLongSetActivity extends XBaseActivity<LockLongSetPresenter>
        implements LockLongSetContract.View {

    @BindView(R.id.ll_long)
    LinearLayout llLong;

    @BindView(R.id.tv_admin)
    TextView tvAdmin;
    @BindView(R.id.tv_mode)
    TextView tvMode;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.ll_admin)
    LinearLayout llAdmin;
    @BindView(R.id.ll_voice)
    LinearLayout llVoice;
    @BindView(R.id.im_voice)
    ImageView imVoice;

    /**
     * Admin passcode input dialog, built on first use and reused afterwards, so its button
     * listeners are attached only once.
     */
    private InputDialog mDialog;
    /**
     * Loading dialog shared by every Bluetooth call; it is created lazily and hidden in each
     * success and failure callback.
     */
    private LoadingDialog mLoadDialog;
    /**
     * Remote-unlock switch state as last read from or written to the lock; setLongState sends its
     * negation. It starts as false, so if the first read fails, pressing the button asks the lock
     * to turn the switch on.
     */
    private boolean isOpen;
    @BindView(R.id.tv_auto)
    TextView tvAuto;
    @BindView(R.id.ll_auto)
    LinearLayout llAuto;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_time)
    EditText etTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.ll_inspection_time)
    LinearLayout llInspectionTime;
    @BindView(R.id.im_auto)
    ImageView imAuto;

    /**
     * True when auto-lock is switched off on screen. saveAutoLockTimeSuccess stores -1 in that
     * case, which is the same value onInit reads as off.
     */
    private boolean isCloseAuto;
    /**
     * Picker options for the auto-lock delay, filled on the first showAutoTime call; index 5 is
     * the custom entry.
     */
    List<String> mTimeList;

    /**
     * Seven weekday cells for passage mode. Index 0 stands for day 7 and indices 1 to 6 for days 1
     * to 6, both when sending in updateOftenOpen and when loading in setLockOften.
     */
    List<TTLockOftenDayEntiy> mList;
    LockSetOpenAdapter mAdapter;

    /**
     * Passage-mode switch as shown on screen. It changes only locally until btn_open sends it, and
     * saveLockOfterSuccess copies it into mLockInfo.
     */
    private boolean oftenOpen;
    /**
     * All-day flag for passage mode. When it is true, the start and end rows are hidden and zero
     * times are sent.
     */
    private boolean allDay;
    /**
     * Delay last passed to setAutoLockingPeriod, kept so saveAutoLockTimeSuccess can write it back
     * to mLockInfo after the server confirms.
     */
    private int autoTime;
    @BindView(R.id.ll_open)
    LinearLayout llOpen;
    @BindView(R.id.im_open)
    ImageView imOpen;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.rl_time2)
    RelativeLayout rlTime2;
    @BindView(R.id.im_check)
    ImageView imCheck;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.ll_rang)
    LinearLayout llRang;

    /**
     * Lock shared through MyApplication. Changes made here (lock data, sound, passage mode, auto
     * time, battery) are made on that shared object, not on a local copy.
     */
    private TTLockInfoEntiy mLockInfo;
    private int showType;//0远程开锁1管理员密码2音量3自动关锁4常开模式5同步时间6电量

    /**
     * Once true, every action that checks it goes over Bluetooth even for gateway locks. It is set
     * by retry() and by a failed gateway time query in setLockTime, and never cleared here.
     */
    private boolean retry;
    @BindView(R.id.tv_power)
    TextView tvPower;
    @BindView(R.id.ll_power)
    LinearLayout llPower;

    @Override
    protected int getContentId() {
        return R.layout.activity_lock_long_set;
    }

    /**
     * Finishes at once if no lock is chosen; otherwise it reveals only the section for showType
     * and loads its first values. Remote unlock, time (without a gateway) read from the lock;
     * passage mode and time with a gateway ask the presenter; the other sections use values
     * already in mLockInfo.
     */
    @Override
    protected void onInit() {
        super.onInit();
        mLockInfo = MyApplication.getInstance().getChoosedLock();
        // The return matters: every later branch calls methods on mLockInfo and would fail on
        // null.
        if (mLockInfo == null) {
            finish();
            return;
        }
        mList = new ArrayList<>();
        // Defaults to 0 when the extra is missing, so the remote-unlock section is shown.
        showType = getIntent().getIntExtra("type", 0);
        if (showType == 0) {
            setTitle("远程开锁");
            llLong.setVisibility(View.VISIBLE);

            getLocalLongState();
        } else if (showType == 1) {
            setTitle("管理员开锁密码");
            tvAdmin.setText(mLockInfo.getNoKeyPwd());
            llAdmin.setVisibility(View.VISIBLE);
        } else if (showType == 2) {
            setTitle("锁声音");
            // Lock sound 1 means sound is on, shown as the open switch; any other value shows it
            // closed, matching setVoiceState and setUpdateSetSuccess.
            imVoice.setImageResource(mLockInfo.getLockSound() == 1 ? R.drawable.ic_switch_open : R.drawable.ic_switch_close);
            llVoice.setVisibility(View.VISIBLE);

        } else if (showType == 3) {
            setTitle("自动闭锁");
            autoTime = mLockInfo.getAutoLockTime();
            // An auto-lock time of -1 means off. The delay row is then hidden and tvAuto is left
            // empty, so btn_auto would ask for a delay if the switch is turned back on.
            if (mLockInfo.getAutoLockTime() == -1) {
                isCloseAuto = true;
                rlTime.setVisibility(View.GONE);
                tvAuto.setText("");
            } else {
                isCloseAuto = false;
                rlTime.setVisibility(View.VISIBLE);
                // The stored seconds are shown with an "s" suffix so btn_auto can parse them back
                // by removing the "s", e.g. 15 becomes "15s" and then 15 again.
                tvAuto.setText(mLockInfo.getAutoLockTime() + "s");
            }
            imAuto.setImageResource(isCloseAuto ? R.drawable.ic_switch_close : R.drawable.ic_switch_open);
            llAuto.setVisibility(View.VISIBLE);

        } else if (showType == 4) {
            setTitle("常开模式");
            llOpen.setVisibility(View.VISIBLE);
            oftenOpen = mLockInfo.getPassageMode() == 1;

            if (oftenOpen) {
                llDate.setVisibility(View.VISIBLE);
                rlTime2.setVisibility(View.VISIBLE);
                llRang.setVisibility(allDay ? View.GONE : View.VISIBLE);
            } else {
                llDate.setVisibility(View.GONE);
                rlTime2.setVisibility(View.GONE);
                llRang.setVisibility(View.GONE);
            }
            imOpen.setImageResource(oftenOpen ? R.drawable.ic_switch_open : R.drawable.ic_switch_close);
            // Cell order must stay as it is: the weekday numbers sent and loaded are derived from
            // list indices, not from the labels.
            mList.add(new TTLockOftenDayEntiy("天", false));
            mList.add(new TTLockOftenDayEntiy("一", false));
            mList.add(new TTLockOftenDayEntiy("二", false));
            mList.add(new TTLockOftenDayEntiy("三", false));
            mList.add(new TTLockOftenDayEntiy("四", false));
            mList.add(new TTLockOftenDayEntiy("五", false));
            mList.add(new TTLockOftenDayEntiy("六", false));
            mAdapter = new LockSetOpenAdapter(R.layout.item_lock_set_open, mList);
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    TTLockOftenDayEntiy item = mList.get(position);
                    // Only toggles the local check mark; the chosen days are read from mList when
                    // btn_open is pressed.
                    item.setCheck(!item.isCheck());
                    mAdapter.notifyDataSetChanged();
                }
            });
            // Seven columns put the whole week on one row.
            recycler.setLayoutManager(new GridLayoutManager(aty, 7));
            recycler.setAdapter(mAdapter);
            // The saved passage-mode config comes back through setLockOften, which fills the
            // switch, times and day cells created above.
            presenter.GetPassageModeConfigTT(aty, mLockInfo.getId(), SharedPreferencesUtil.getInstance().getToken());

        } else if (showType == 5) {
            setTitle("锁时间");
            llInspectionTime.setVisibility(View.VISIBLE);
            // Gateway locks ask the server for the time unless an earlier failure set retry;
            // otherwise the time is read from the lock over Bluetooth.
            if (mLockInfo.getHasGateway() == 1 && !retry) {
                presenter.GetQueryDateTT(aty, mLockInfo.getId(), SharedPreferencesUtil.getInstance().getToken());
            } else {
                localLockTime();
            }

        } else if (showType == 6) {
            setTitle("电量");
            tvPower.setText("电量：" + mLockInfo.getElectricQuantity() + "%");
            llPower.setVisibility(View.VISIBLE);

        }

    }

    /**
     * One handler for all listed views, dispatched by view id. Toggles only change the screen; the
     * btn_ ids are the ones that send changes.
     */
    @OnClick({R.id.btn_add, R.id.tv_local, R.id.rl_admin, R.id.im_voice, R.id.btn_auto, R.id.rl_time, R.id.im_auto, R.id.im_open, R.id.rl_start, R.id.rl_end, R.id.ll_all, R.id.btn_open, R.id.btn_time, R.id.btn_power})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_add:
                setLongState();
                break;
            case R.id.tv_local:
                loadLocalPwdUpdate();

                break;
            case R.id.rl_admin:

                showMidifyAdminNameDialog();

                break;
            case R.id.im_voice:
                setVoiceState();

                break;
            case R.id.rl_time:
                showAutoTime();

                break;
            case R.id.im_auto:
                // Turning auto-lock back on reshows the custom-seconds row only if "自定义" was the
                // last picked option, so a previously typed value is still visible.
                isCloseAuto = !isCloseAuto;
                imAuto.setImageResource(isCloseAuto ? R.drawable.ic_switch_close : R.drawable.ic_switch_open);
                if (isCloseAuto) {
                    rlTime.setVisibility(View.GONE);
                    llTime.setVisibility(View.GONE);
                } else {
                    rlTime.setVisibility(View.VISIBLE);
                    String toString = tvAuto.getText().toString();
                    if (!TextUtils.isEmpty(toString)) {
                        if (TextUtils.equals(toString, "自定义")) {
                            llTime.setVisibility(View.VISIBLE);
                        }

                    }
                }
                break;
            case R.id.btn_auto:
                // Switching auto-lock off goes through a confirmation dialog and then sends a
                // period of 0, which setAutoLockingPeriod treats as disabled.
                if (isCloseAuto) {
                    new IOStateDialog(aty).builder().setMsg("关闭后，智能锁将设置为全天常开模式，直到手动关闭")

                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setAutoLockingPeriod(0);
                        }
                    })
                            .show();


                } else {

                    // The delay comes from the picker text or, for the custom option, from etTime.
                    // Example: "30s" becomes "30" and then 30; custom with "45" typed gives 45.
                    String c = tvAuto.getText().toString();
                    if (TextUtils.isEmpty(c)) {
                        Toast.show(aty, "请选择延迟时间");
                        return;
                    }
                    int s;
                    if (c.contains("自定义")) {
                        String c2 = etTime.getText().toString();
                        if (TextUtils.isEmpty(c2)) {
                            Toast.show(aty, "请输入自定义时间");
                            return;
                        }
                        s = Integer.parseInt(c2);
                    } else {
                        s = Integer.parseInt(c.replace("s", ""));
                    }
                    setAutoLockingPeriod(s);

                }


                break;
            case R.id.im_open:
                // Only the screen changes here; the chosen state is sent when btn_open calls
                // updateOftenOpen.
                oftenOpen = !oftenOpen;
                if (oftenOpen) {
                    llDate.setVisibility(View.VISIBLE);
                    rlTime2.setVisibility(View.VISIBLE);
                    llRang.setVisibility(allDay ? View.GONE : View.VISIBLE);
                } else {
                    llDate.setVisibility(View.GONE);
                    llRang.setVisibility(View.GONE);
                    rlTime2.setVisibility(View.GONE);

                }
                imOpen.setImageResource(oftenOpen ? R.drawable.ic_switch_open : R.drawable.ic_switch_close);

                break;
            case R.id.rl_start:
                showRangTime(false);
                break;
            case R.id.rl_end:
                showRangTime(true);
                break;
            case R.id.ll_all:
                allDay = !allDay;
                // The start and end row is shown only for a partial-day schedule.
                llRang.setVisibility(!allDay ? View.VISIBLE : View.GONE);
                imCheck.setImageResource(allDay ? R.drawable.ic_check_select : R.drawable.ic_check_no);
                break;
            case R.id.btn_open:
                updateOftenOpen();

                break;
            case R.id.btn_time:
                // Time sync takes the same route as the other actions: a gateway lock without
                // retry asks the server, otherwise the phone's clock is written to the lock.
                if (mLockInfo.getHasGateway() == 1 && !retry) {
                    presenter.UpdateDateTT(aty, mLockInfo.getId(), SharedPreferencesUtil.getInstance().getToken());
                } else {
                    updateLockLocalTime();

                }

                break;
            case R.id.btn_power:
                // Battery is read from the server for gateway locks without retry, otherwise from
                // the lock, which also uploads the reading.
                if (mLockInfo.getHasGateway() == 1 && !retry) {
                    presenter.QueryElectricQuantityTT(aty, mLockInfo.getId(), SharedPreferencesUtil.getInstance().getToken());
                } else {
                    UpdateLocalPower();
                }


                break;

        }
    }

    /**
     * Lazily creates the one loading dialog and shows it before each Bluetooth call.
     */
    private void showLoadDialog() {
        if (mLoadDialog == null) {
            mLoadDialog = new LoadingDialog(aty);
            mLoadDialog.setColose(false);
        }
        mLoadDialog.show();
    }

    /**
     * Guards against a dialog that was never created or is already closed, since both success and
     * failure paths call this.
     */
    private void dismissDialog() {
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
    }

    /**
     * Only asks the system to enable Bluetooth and returns at once; the lock call that follows
     * starts without waiting for the user's answer.
     */
    public void ensureBluetoothIsEnabled() {
        if (!TTLockClient.getDefault().isBLEEnabled(this)) {
            TTLockClient.getDefault().requestBleEnable(this);
        }
    }

    /**
     * Reads the remote-unlock switch from the lock and stores it in isOpen, on screen and as 1
     * (on) or 2 (off) in mLockInfo. On failure the SDK error description is shown and isOpen keeps
     * its value.
     */
    private void getLocalLongState() {
        ensureBluetoothIsEnabled();
        showLoadDialog();
        TTLockClient.getDefault()
                .getRemoteUnlockSwitchState(mLockInfo.getLockData(), mLockInfo.getLockMac(), new GetRemoteUnlockStateCallback() {
                    @Override
                    public void onGetRemoteUnlockSwitchStateSuccess(boolean isOn) {
                        dismissDialog();
                        isOpen = isOn;
                        tvMode.setText("当前模式：" + (isOpen ? "已开启" : "已关闭"));
                        btnAdd.setText(isOpen ? "关闭" : "开启");
                        mLockInfo.setLocalOpenState(isOn ? 1 : 2);

                    }

                    @Override
                    public void onFail(LockError error) {
                        dismissDialog();
                        Toast.show(aty, error.getDescription());

                    }
                });

    }

    /**
     * Stops with a toast unless the lock data reports feature 10. Otherwise it writes the opposite
     * of isOpen to the lock. Only after success is isOpen flipped, and the new lock data returned
     * by the lock is sent to the server through the presenter.
     */
    private void setLongState() {
        if (!FeatureValueUtil.isSupportFeature(mLockInfo.getLockData(), 10)) {
            Toast.show(aty, "此锁不支持远程解锁");
            return;

        }
        ensureBluetoothIsEnabled();
        showLoadDialog();

        TTLockClient.getDefault()
                .setRemoteUnlockSwitchState(!isOpen, mLockInfo.getLockData(), mLockInfo.getLockMac(), new SetRemoteUnlockSwitchCallback() {
                    @Override
                    public void onSetRemoteUnlockSwitchSuccess(String lockData) {
                        dismissDialog();
                        isOpen = !isOpen;
                        tvMode.setText("当前模式：" + (isOpen ? "已开启" : "已关闭"));
                        btnAdd.setText(isOpen ? "关闭" : "开启");
                        mLockInfo.setLocalOpenState(isOpen ? 1 : 2);
                        presenter.UpdateLockDataTT(aty, mLockInfo.getId(), lockData, SharedPreferencesUtil.getInstance().getToken());

                    }

                    @Override
                    public void onFail(LockError error) {
                        dismissDialog();
                        Toast.show(aty, error.getDescription());

                    }
                });

    }

    /**
     * 修改管理员密码
     */
    private void showMidifyAdminNameDialog() {
        if (mDialog == null) {
            mDialog = new InputDialog(aty).builder();
            mDialog.setTitle("请输入");
            mDialog.setIntputType(InputType.TYPE_CLASS_NUMBER);
            mDialog.setIntputHint("请输入6-9位数字");
            mDialog.setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String intPwd = mDialog.getInputContent();
                    if (TextUtils.isEmpty(intPwd)) {
                        Toast.show(aty, "请输入管理员密码");
                        return;
                    }

                    if (intPwd.length() < 6 || intPwd.length() > 9) {
                        Toast.show(aty, "密码格式错误");
                        return;
                    }
                    midifyAdminName(intPwd);
                }
            });

        }
        mDialog.show();
    }

    /**
     * Stops with a toast unless the lock data reports feature 18. A gateway lock without retry
     * sends the typed passcode straight to the presenter with mode 2. Otherwise the passcode is
     * written over Bluetooth first, and the passcode returned by the lock is reported with mode 1.
     */
    private void midifyAdminName(String pwd) {
        if (!FeatureValueUtil.isSupportFeature(mLockInfo.getLockData(), 18)) {
            Toast.show(aty, "此锁不支持此操作");
            return;
        }
        if (mLockInfo.getHasGateway() == 1 && !retry) {


            presenter.ChangeAdminKeyboardPwdTT(aty, mLockInfo.getId(), pwd, 2, SharedPreferencesUtil.getInstance().getToken());

        } else {
            ensureBluetoothIsEnabled();
            showLoadDialog();
            TTLockClient.getDefault()
                    .modifyAdminPasscode(pwd, mLockInfo.getLockData(), mLockInfo.getLockMac(), new ModifyAdminPasscodeCallback() {
                        @Override
                        public void onModifyAdminPasscodeSuccess(String adminPasscode) {

                            dismissDialog();
                            presenter.ChangeAdminKeyboardPwdTT(aty, mLockInfo.getId(), adminPasscode, 1, SharedPreferencesUtil.getInstance().getToken());
                        }

                        @Override
                        public void onFail(LockError error) {
                            dismissDialog();
                            Toast.show(aty, error.getDescription());
                        }
                    });
        }
    }

    /**
     * Reads the admin passcode from the lock and, if it is not empty, uploads it with mode 1, the
     * same path a successful Bluetooth change takes. It needs feature 18, like midifyAdminName.
     */
    private void loadLocalPwdUpdate() {
        if (!FeatureValueUtil.isSupportFeature(mLockInfo.getLockData(), 18)) {
            Toast.show(aty, "此锁不支持此操作");
            return;
        }

        ensureBluetoothIsEnabled();
        showLoadDialog();
        TTLockClient.getDefault()
                .getAdminPasscode(mLockInfo.getLockData(), mLockInfo.getLockMac(), new GetAdminPasscodeCallback() {

                    @Override
                    public void onGetAdminPasscodeSuccess(String adminPasscode) {

                        dismissDialog();
                        if (!TextUtils.isEmpty(adminPasscode)) {
                            presenter.ChangeAdminKeyboardPwdTT(aty, mLockInfo.getId(), adminPasscode, 1, SharedPreferencesUtil.getInstance().getToken());
                        }
                    }

                    @Override
                    public void onFail(LockError error) {
                        dismissDialog();
                        Toast.show(aty, error.getDescription());
                    }
                });

    }

    /**
     * Reads mute mode from the lock. Mute active is stored as sound 2, otherwise 1, and the switch
     * image follows that value.
     */
    private void getLocalVoicState() {
        if (!FeatureValueUtil.isSupportFeature(mLockInfo.getLockData(), 15)) {
            Toast.show(aty, "此锁不支持静音模式");
            return;

        }
        ensureBluetoothIsEnabled();
        showLoadDialog();
        TTLockClient.getDefault()
                .getMuteModeState(mLockInfo.getLockData(), mLockInfo.getLockMac(), new GetLockMuteModeStateCallback() {
                    @Override
                    public void onGetMuteModeStateSuccess(boolean isActivated) {
                        dismissDialog();
                        mLockInfo.setLockSound(isActivated ? 2 : 1);
                        imVoice.setImageResource(mLockInfo.getLockSound() == 1 ? R.drawable.ic_switch_open : R.drawable.ic_switch_close);

                    }

                    @Override
                    public void onFail(LockError error) {
                        dismissDialog();
                        Toast.show(aty, error.getDescription());

                    }
                });
    }

    /**
     * Needs feature 15. It asks the lock to mute when sound is currently 1 (on) and to unmute
     * otherwise. On success the new state is reported as 2 when muted, else 1; mLockInfo is
     * changed only later, in setUpdateSetSuccess.
     */
    private void setVoiceState() {
        if (!FeatureValueUtil.isSupportFeature(mLockInfo.getLockData(), 15)) {
            Toast.show(aty, "此锁不支持静音模式");
            return;

        }
        ensureBluetoothIsEnabled();
        showLoadDialog();
        TTLockClient.getDefault()
                .setMuteMode(mLockInfo.getLockSound() == 1, mLockInfo.getLockData(), mLockInfo.getLockMac(), new SetLockMuteModeCallback() {
                    @Override
                    public void onSetMuteModeSuccess(boolean isOn) {
                        dismissDialog();
                        presenter.UpdateSettingTT(aty, mLockInfo.getId(), 6, isOn ? 2 : 1, 1, SharedPreferencesUtil.getInstance().getToken());
                    }

                    @Override
                    public void onFail(LockError error) {
                        dismissDialog();
                        Toast.show(aty, error.getDescription());

                    }
                });
    }

    /**
     * Needs feature 4. autoTime is saved before either route so saveAutoLockTimeSuccess can store
     * it. A time of 0 is sent as disabled with 0 seconds. The last presenter argument is 2 on the
     * gateway route and 1 after a Bluetooth write, e.g. 10 over Bluetooth becomes a lock write of
     * 10, then (true, 10, 1).
     */
    private void setAutoLockingPeriod(int time) {
        if (!FeatureValueUtil.isSupportFeature(mLockInfo.getLockData(), 4)) {
            Toast.show(aty, "此锁不支持自动锁定");
            return;
        }
        autoTime = time;
        if (mLockInfo.getHasGateway() == 1 && !retry) {
            if (time == 0) {
                presenter.SetAutoLockTimeTT(aty, mLockInfo.getId(), false, 0, 2, SharedPreferencesUtil.getInstance().getToken());
            } else {
                presenter.SetAutoLockTimeTT(aty, mLockInfo.getId(), true, time, 2, SharedPreferencesUtil.getInstance().getToken());
            }

        } else {
            ensureBluetoothIsEnabled();
            showLoadDialog();
            TTLockClient.getDefault()
                    .setAutomaticLockingPeriod(time, mLockInfo.getLockData(), mLockInfo.getLockMac(), new SetAutoLockingPeriodCallback() {
                        @Override
                        public void onSetAutoLockingPeriodSuccess() {
                            dismissDialog();
                            if (time == 0) {
                                presenter.SetAutoLockTimeTT(aty, mLockInfo.getId(), false, 0, 1, SharedPreferencesUtil.getInstance().getToken());
                            } else {
                                presenter.SetAutoLockTimeTT(aty, mLockInfo.getId(), true, time, 1, SharedPreferencesUtil.getInstance().getToken());
                            }

                        }

                        @Override
                        public void onFail(LockError error) {
                            dismissDialog();
                            Toast.show(aty, error.getDescription());

                        }
                    });
        }

    }

    /**
     * The options list is built once, while the picker is created on each call. Choosing index 5,
     * the custom entry, reveals the seconds field; any other index hides it and puts e.g. "15s"
     * into tvAuto for btn_auto to parse.
     */
    private void showAutoTime() {
        if (mTimeList == null) {
            mTimeList = new ArrayList<>();
            mTimeList.add("5s");
            mTimeList.add("10s");
            mTimeList.add("15s");
            mTimeList.add("30s");
            mTimeList.add("60s");
            mTimeList.add("自定义");
        }
        OptionsPickerView pickerView = PickerUtils.initOnePicker(aty, new PickerUtils.IOptionsPickerListener() {
            @Override
            public void OnOptionsPickerListener(int options1, int options2, int options3) {
                if (options1 == 5) {
                    llTime.setVisibility(View.VISIBLE);

                } else {
                    llTime.setVisibility(View.GONE);

                }
                tvAuto.setText(mTimeList.get(options1));
            }
        });
        pickerView.setPicker(mTimeList);
        pickerView.show();

    }

    /**
     * Formats the picked time as HH:mm. isEnd chooses whether tvEnd or tvStart receives it; these
     * texts are later turned into minutes by hhmmChangeMin.
     */
    private void showRangTime(final boolean isEnd) {
        PickerUtils.initTimePicker(aty, new boolean[]{false, false, false, true, true, false}, new PickerUtils.ITimePickerListener() {
            @Override
            public void OnTimePickerListener(Date date) {
                SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
                String tmp = formatter.format(date);
                if (isEnd) {
                    tvEnd.setText(tmp);
                } else {
                    tvStart.setText(tmp);

                }

            }
        }).show();
    }

    /**
     * When on, it builds both the SDK config and the server bean from the same values. A partial
     * day needs both times and end not before start, e.g. 08:30 to 18:00 gives 510 and 1080
     * minutes, while equal times are accepted. All day sends 0 and 0. A gateway lock without retry
     * sends the bean with type 2 only; otherwise the lock is written first, and the bean goes with
     * type 1 on success.
     */
    private void updateOftenOpen() {
        if (oftenOpen) {
            PassageModeConfig passageModeConfig = new PassageModeConfig();
            PostConfigPassageModeBean bean = new PostConfigPassageModeBean();
            bean.setId(mLockInfo.getId());
            bean.setToken(SharedPreferencesUtil.getInstance().getToken());
            bean.setAutoUnlock(2);
            bean.setPassageMode(1);


            if (allDay) {
                passageModeConfig.setStartDate(0);
                passageModeConfig.setEndDate(0);
                bean.setIsAllDay(1);

            } else {
                String start = tvStart.getText().toString();
                String end = tvEnd.getText().toString();
                if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
                    Toast.show(aty, "请选择开始和结束时间");
                    return;
                }
                int spilt_fen = hhmmChangeMin(start);
                int end_fen = hhmmChangeMin(end);
                if (end_fen < spilt_fen) {
                    Toast.show(aty, "结束时间不能早于开始时间");
                    return;
                }
                passageModeConfig.setStartDate(spilt_fen);
                passageModeConfig.setEndDate(end_fen);
                bean.setIsAllDay(2);
                bean.setStartDate(spilt_fen);
                bean.setEndDate(end_fen);

            }
            passageModeConfig.setModeType(PassageModeType.Weekly);
            List<Integer> lists = new ArrayList<>();
            // Maps cells to weekday numbers: index 0 becomes 7 and the others keep their index,
            // e.g. cells 0, 1 and 5 checked give [7, 1, 5]. With no cell checked an empty list is
            // sent.
            for (int a = 0; a < mList.size(); a++) {
                if (mList.get(a).isCheck()) {
                    if (a == 0) {
                        lists.add(7);
                    } else {
                        lists.add(a);
                    }

                }
            }

            // The SDK receives the days as a JSON array string, while the server bean gets the
            // list itself.
            passageModeConfig.setRepeatWeekOrDays(GsonUtil.toJson(lists));
            bean.setWeekDays(lists);
            if (mLockInfo.getHasGateway() == 1 && !retry) {
                bean.setType(2);
                presenter.ConfigPassageModeTT(aty, bean);
            } else {
                bean.setType(1);

                ensureBluetoothIsEnabled();
                showLoadDialog();
                TTLockClient.getDefault()
                        .setPassageMode(passageModeConfig, mLockInfo.getLockData(), mLockInfo.getLockMac(), new SetPassageModeCallback() {
                            @Override
                            public void onSetPassageModeSuccess() {
                                dismissDialog();
                                // 设置成功后的回调逻辑处理
                                presenter.ConfigPassageModeTT(aty, bean);
                            }

                            @Override
                            public void onFail(LockError error) {
                                dismissDialog();
                                Toast.show(aty, error.getDescription());
                            }


                        });
            }
        } else {
            // Turning passage mode off sends mode 2 with zero times and no days; gateway locks
            // send it directly with type 2, others first clear the lock in
            // clearAllPassageModeInLock.
            if (mLockInfo.getHasGateway() == 1 && !retry) {
                PostConfigPassageModeBean bean = new PostConfigPassageModeBean();
                bean.setId(mLockInfo.getId());
                bean.setToken(SharedPreferencesUtil.getInstance().getToken());
                bean.setAutoUnlock(2);
                bean.setType(2);

                bean.setPassageMode(2);

                bean.setIsAllDay(0);
                bean.setEndDate(0);
                bean.setStartDate(0);
                List<Integer> lists = new ArrayList<>();
                bean.setWeekDays(lists);
                presenter.ConfigPassageModeTT(aty, bean);

            } else {
                clearAllPassageModeInLock();
            }
        }

    }

    /**
     * Removes every passage-mode entry from the lock over Bluetooth, and only after that reports
     * mode 2 with type 1 and zero times to the presenter. On failure nothing is sent to the
     * server.
     */
    private void clearAllPassageModeInLock() {
        ensureBluetoothIsEnabled();
        showLoadDialog();
        TTLockClient.getDefault()
                .clearPassageMode(mLockInfo.getLockData(), mLockInfo.getLockMac(), new ClearPassageModeCallback() {
                    @Override
                    public void onClearPassageModeSuccess() {
                        Log.e("TAG", "清除常开模式");
                        dismissDialog();
                        PostConfigPassageModeBean bean = new PostConfigPassageModeBean();
                        bean.setId(mLockInfo.getId());
                        bean.setToken(SharedPreferencesUtil.getInstance().getToken());
                        bean.setAutoUnlock(2);
                        bean.setType(1);

                        bean.setPassageMode(2);

                        bean.setIsAllDay(0);
                        bean.setEndDate(0);
                        bean.setStartDate(0);
                        List<Integer> lists = new ArrayList<>();
                        bean.setWeekDays(lists);
                        presenter.ConfigPassageModeTT(aty, bean);
                    }

                    @Override
                    public void onFail(LockError error) {
                        dismissDialog();
                        Toast.show(aty, error.getDescription());


                    }

                });
    }

    /**
     * Turns an "H:M" text into minutes since midnight, e.g. "18:05" gives 18 * 60 + 5 = 1085. It
     * expects a colon with numbers on both sides, as produced by showRangTime.
     */
    private int hhmmChangeMin(String time) {
        String[] splits = time.split(":");
        int h = Integer.parseInt(splits[0]);
        int m = Integer.parseInt(splits[1]);
        int fen = h * 60 + m;
        return fen;
    }

    /**
     * Reads the lock's clock over Bluetooth and shows it through getDateFormat. It is used for
     * locks without a gateway and as the fallback after a failed server query.
     */
    private void localLockTime() {
        ensureBluetoothIsEnabled();
        showLoadDialog();
        TTLockClient.getDefault()
                .getLockTime(mLockInfo.getLockData(), mLockInfo.getLockMac(), new GetLockTimeCallback() {
                    @Override
                    public void onGetLockTimeSuccess(long millisecond) {
                        dismissDialog();
                        tvTime.setText(getDateFormat(millisecond));

                    }

                    @Override
                    public void onFail(LockError error) {
                        dismissDialog();
                        Toast.show(aty, error.getDescription());
                    }
                });

    }

    /**
     * Writes the phone's current time to the lock. The time shown on success is read again after
     * the write, so it can be slightly later than the value actually sent.
     */
    private void updateLockLocalTime() {
        ensureBluetoothIsEnabled();
        showLoadDialog();
        long currentTimeStamp = System.currentTimeMillis();
        TTLockClient.getDefault()
                .setLockTime(currentTimeStamp, mLockInfo.getLockData(), mLockInfo.getLockMac(), new SetLockTimeCallback() {
                    @Override
                    public void onSetTimeSuccess() {
                        dismissDialog();
                        //设置时间成功，更新界面
                        long currentTimeStamp = System.currentTimeMillis();
                        tvTime.setText(getDateFormat(currentTimeStamp));
                    }

                    @Override
                    public void onFail(LockError error) {
                        dismissDialog();
                        Toast.show(aty, error.getDescription());

                    }
                });

    }

    /**
     * Formats epoch milliseconds as yyyy.MM.dd HH:mm:ss in the device's default locale and time
     * zone, with a new formatter on each call.
     */
    public String getDateFormat(long dateLong) {
        SimpleDateFormat sDateFormat;
        sDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault());
        Date resultDate = new Date(dateLong);
        return sDateFormat.format(resultDate);
    }

    /**
     * Reads the battery level from the lock, stores it in mLockInfo, shows it as a percentage and
     * uploads it through the presenter.
     */
    private void UpdateLocalPower() {
        ensureBluetoothIsEnabled();
        showLoadDialog();
        TTLockClient.getDefault()
                .getBatteryLevel(mLockInfo.getLockData(), mLockInfo.getLockMac(), new GetBatteryLevelCallback() {
                    @Override
                    public void onGetBatteryLevelSuccess(int electricQuantity) {
                        dismissDialog();
                        mLockInfo.setElectricQuantity(electricQuantity);
                        tvPower.setText("电量：" + electricQuantity + "%");
                        presenter.UpdateElectricQuantityTT(aty, mLockInfo.getId(), electricQuantity, SharedPreferencesUtil.getInstance().getToken());
                    }

                    @Override
                    public void onFail(LockError error) {
                        dismissDialog();
                        Toast.show(aty, error.getDescription());
                    }
                });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's layout views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result is passed on to the caller, and this screen closes; the answer to the
        // Bluetooth prompt keeps it open, as the lock call that asked for it is still running.
        if (requestCode != TTLockClient.REQUEST_ENABLE_BT) {
            setResult(resultCode, data);
            finish();
        }
    }

    /**
     * Stores lock data returned by the server, so later SDK calls and feature checks use the
     * updated value.
     */
    @Override
    public void setLockData(String data) {
        mLockInfo.setLockData(data);
    }

    /**
     * Shows the admin passcode handed back by the presenter.
     */
    @Override
    public void setAdminPwdSuccess(String pwd) {
        tvAdmin.setText(pwd);

    }

    @Override
    public void setLockOften(TTLockOftenEntiy entiy) {
        if (entiy != null) {
            oftenOpen = entiy.isOpen();
            allDay = entiy.isAllDay();
            // The server state sets the switch, the all-day box and the rows that depend on them.
            imOpen.setImageResource(oftenOpen ? R.drawable.ic_switch_open : R.drawable.ic_switch_close);
            llDate.setVisibility(oftenOpen ? View.VISIBLE : View.GONE);
            rlTime2.setVisibility(oftenOpen ? View.VISIBLE : View.GONE);
            llRang.setVisibility(oftenOpen && !allDay ? View.VISIBLE : View.GONE);
            imCheck.setImageResource(allDay ? R.drawable.ic_check_select : R.drawable.ic_check_no);
            tvStart.setText(TextUtils.isEmpty(entiy.getStartDate()) ? "" : entiy.getStartDate());
            tvEnd.setText(TextUtils.isEmpty(entiy.getEndDate()) ? "" : entiy.getEndDate());
            List<Integer> weekDays = entiy.getWeekDays();
            if (weekDays != null) {
                if (weekDays.size() > 0) {
                    for (int a : weekDays) {
                        if (a == 7) {
                            mList.get(0).setCheck(true);
                        } else {
                            mList.get(a).setCheck(true);

                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }

            }

        }

    }

    @Override
    public void saveLockOfterSuccess() {
        // Copies the sent switch state into the shared lock as 1 (on) or 2 (off), then closes the
        // screen.
        mLockInfo.setPassageMode(oftenOpen ? 1 : 2);

        finish();

    }

    @Override
    public void saveAutoLockTimeSuccess() {
        // Stores -1 when auto-lock was switched off, the value onInit treats as off; otherwise it
        // stores the delay kept in autoTime. The screen then closes.
        if (isCloseAuto) {
            mLockInfo.setAutoLockTime(-1);
        } else {
            mLockInfo.setAutoLockTime(autoTime);

        }
        finish();

    }

    @Override
    public void setLockTime(boolean state, Long timeMils) {
        if (state) {
            tvTime.setText(getDateFormat(timeMils));

        } else {
            retry = true;
            localLockTime();
        }

    }

    @Override
    public void setPower(String power) {
        if (!TextUtils.isEmpty(power)) {
            int powerInt = Integer.parseInt(power);
            mLockInfo.setElectricQuantity(powerInt);
            tvPower.setText("电量：" + powerInt + "%");
        }

    }

    @Override
    public void setUpdateSetSuccess() {
        int lockVoice = mLockInfo.getLockSound();
        mLockInfo.setLockSound(lockVoice == 1 ? 2 : 1);
        imVoice.setImageResource(mLockInfo.getLockSound() == 1 ? R.drawable.ic_switch_open : R.drawable.ic_switch_close);

    }

    @Override
    public void retry() {
        if (mLockInfo.getHasGateway() == 1) {
            retry = true;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
