/*
 * Binds a lock to a property found by searching room names, either for a lock just found over
 * Bluetooth or for an already chosen lock. Typing in etRoom is debounced through mRunnable2 and
 * handler into a presenter search. Picking a result stores its property id as the field's tag, and
 * every submit path requires that tag. With a device, submit initializes the lock, sets the NB
 * server if supported, then uploads; a failed upload resets the lock. Without a device, submit
 * only rebinds the chosen lock to the property.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.bind;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ttlock.bl.sdk.api.ExtendedBluetoothDevice;
import com.ttlock.bl.sdk.api.TTLockClient;
import com.ttlock.bl.sdk.callback.InitLockCallback;
import com.ttlock.bl.sdk.callback.ResetLockCallback;
import com.ttlock.bl.sdk.callback.SetNBServerCallback;
import com.ttlock.bl.sdk.entity.LockError;
import com.ttlock.bl.sdk.util.FeatureValueUtil;
import com.calnenex.Property.MyApplication;
import com.calnenex.Property.R;
import com.calnenex.Property.iu.activity.XBaseActivity;
import com.calnenex.Property.model.bean.PropertysBean;
import com.calnenex.Property.model.bean.TTLockInfoEntiy;
import com.calnenex.Property.widget.SearchHistoryPopupWindow;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;
import com.calnenex.common.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 锁初始化绑定界面
 */
public class LockBindActivity extends XBaseActivity<LockBindPresenter> implements LockBindContract.View {
    @BindView(R.id.et_room)
    EditText etRoom;
    @BindView(R.id.btn_add)
    Button btnAdd;
    /**
     * Device read from the intent under the class-name key; null switches the button to rebinding
     * the lock in mLockInfo.
     */
    private ExtendedBluetoothDevice device;
    /**
     * Chosen lock taken from the application object; only its id and alias are used, on the rebind
     * path.
     */
    private TTLockInfoEntiy mLockInfo;
    private LoadingDialog mLoadDialog;
    /**
     * Set by a successful initLock; upload2Server sends it and bindfaild resets the lock with it.
     */
    private String mLockData;
    /**
     * Latest search results; the popup's item positions index into this list.
     */
    List<PropertysBean> searchList1;
    private SearchHistoryPopupWindow searchHistoryPopupWindow;

    @Override
    protected void onInit() {
        super.onInit();
        setTitle("房产绑定");

        mLockInfo = MyApplication.getInstance().getChoosedLock();
        searchList1 = new ArrayList<>();
        device = (ExtendedBluetoothDevice) getIntent().getParcelableExtra(ExtendedBluetoothDevice.class.getName());

        etRoom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((LockBindPresenter) presenter).cancleRequest();
                etRoom.setTag(null);
                handler.removeCallbacks(mRunnable2);
                handler.postDelayed(mRunnable2, 300);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A device means first-time setup; no device means rebinding the existing lock.
                if (device != null) {
                    // The tag is set only by picking a search result, so free text without a pick
                    // is rejected before any Bluetooth work.
                    if (TextUtils.isEmpty((String) etRoom.getTag())) {
                        Toast.show(aty, "请输入房间搜索，选择房产");
                        return;
                    }
                    if (mLoadDialog == null) {
                        mLoadDialog = new LoadingDialog(aty);
                        mLoadDialog.setColose(false);
                    }
                    mLoadDialog.show();
                    TTLockClient.getDefault().initLock(device, new InitLockCallback() {
                        @Override
                        public void onInitLockSuccess(String lockData) {

                            // The dialog closes here, so the NB setup and the upload run without
                            // it.
                            mLoadDialog.dismiss();
                            // Saved first so that a later bindfaild can reset the lock with it.
                            mLockData = lockData;
                            String roomNum = (String) etRoom.getTag();
                            // The tag is checked again because an edit made while initLock ran
                            // clears it.
                            if (TextUtils.isEmpty(roomNum)) {
                                Toast.show(aty, "请输入房间搜索，选择房产");
                                return;
                            }
                            // 16: NB-IoT lock feature
                            if (FeatureValueUtil.isSupportFeature(lockData, 16)) {
                                // The NB server is set first; upload2Server follows whether that
                                // succeeds or fails.
                                setNBServerForNBLock(lockData, device.getAddress());
                            } else {
                                upload2Server();
                            }
                        }

                        @Override
                        public void onFail(LockError error) {
                            mLoadDialog.dismiss();
                            Toast.show(aty, error.getDescription());
                        }
                    });

                } else {
                    String roomNum = (String) etRoom.getTag();
                    if (TextUtils.isEmpty(roomNum)) {
                        Toast.show(aty, "请输入房间搜索，选择房产");
                        return;
                    }
                    // Sends the chosen lock's id with the picked property id; success comes back
                    // in reLockNameTTSuccess.
                    presenter.ReLockNameTT(aty, mLockInfo.getId(), roomNum, SharedPreferencesUtil.getInstance().getToken());

                }

            }
        });
    }


    @Override
    protected int getContentId() {
        return R.layout.activity_lock_bind;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Drops a pending debounce and any queued search message so no search starts after the
        // activity is destroyed.
        handler.removeCallbacks(mRunnable2);
        handler.removeMessages(2);
        super.onDestroy();
    }


    /**
     * 设置NB服务器域名和端口号
     *
     * @param lockData
     */
    private void setNBServerForNBLock(String lockData, final String lockMac) {
        // Fixed host and port passed to setNBServerInfo, port first.
        String mNBServerAddress = "203.0.113.11";
        short mNBServerPort = 8011;

        TTLockClient.getDefault().setNBServerInfo(mNBServerPort, mNBServerAddress, lockData, new SetNBServerCallback() {
            @Override
            public void onSetNBServerSuccess(int battery) {
                upload2Server();

            }

            @Override
            public void onFail(LockError error) {
                // A failed NB setup is shown to the user but does not stop the upload.
                Toast.show(aty, error.getDescription());
                upload2Server();
            }
        });
    }


    private void upload2Server() {
        // Uploads the community id from preferences, the picked property id, the lock data, the
        // trimmed field text as alias and 0 for nbInitSuccess. The presenter then finishes the
        // screen on success or calls bindfaild on error.
        String roomNum = (String) etRoom.getTag();
        presenter.lockInitialize(aty, SharedPreferencesUtil.getInstance().getXiaoQuId(), roomNum, mLockData, etRoom.getText().toString().trim(), 0, SharedPreferencesUtil.getInstance().getToken());
    }


    @Override
    public void getRoom(List<PropertysBean> list) {
        // Results replace the old list; null counts as no results, which closes the popup.
        searchList1.clear();
        if (list != null) {
            searchList1.addAll(list);
        }
        showSearchHistoryPopupWindow();

    }

    /**
     * 绑定失败
     */
    @Override
    public void bindfaild() {
        // Resets the lock after the server rejected the binding. Only a successful reset closes
        // the screen; a failed reset leaves it open with the error.
        TTLockClient.getDefault().resetLock(mLockData, "", new ResetLockCallback() {
            @Override
            public void onResetLockSuccess() {
                finish();
            }

            @Override
            public void onFail(LockError lockError) {

                Toast.show(aty, "重置锁失败：" + lockError.getDescription());
            }
        });
    }

    @Override
    public void reLockNameTTSuccess() {
        // Updates the in-memory chosen lock's alias to the new field text.
        mLockInfo.setLockAlias(etRoom.getText().toString().trim());
        Toast.show(aty, "重新绑定成功");
        setResult(RESULT_OK);
        finish();
    }

    private void showSearchHistoryPopupWindow() {
        // Shows the popup under etRoom when there are results and hides it when there are none.
        if (searchList1.size() > 0) {
            if (searchHistoryPopupWindow == null) {
                // Built once, using etRoom's width at first use; later calls only refresh its
                // data.
                searchHistoryPopupWindow = new SearchHistoryPopupWindow<>(aty, etRoom.getWidth(), new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        PropertysBean propertysBean = searchList1.get(position);
                        // setText fires onTextChanged, which clears the tag and schedules a
                        // search. The next two lines undo both: removing the callback stops the
                        // re-search, and setting the tag after setText keeps the id.
                        etRoom.setText(propertysBean.getRoomName());
                        handler.removeCallbacks(mRunnable2);
                        etRoom.setTag(propertysBean.getPropertyId());
                        searchHistoryPopupWindow.dismiss();

                    }
                });
            }
            searchHistoryPopupWindow.setData(searchList1);
            if (!searchHistoryPopupWindow.isShowing()) {
                searchHistoryPopupWindow.showAsDropDown(etRoom, 0, 0, Gravity.BOTTOM);
            }
        } else {
            if (searchHistoryPopupWindow != null && searchHistoryPopupWindow.isShowing()) {
                searchHistoryPopupWindow.dismiss();
            }
        }

    }


    /**
     * Message 2 searches for the current field text; empty text sends nothing.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                String s = etRoom.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    presenter.GetSearchRoomDatas(aty, s, SharedPreferencesUtil.getInstance().getToken());
                }
            }
        }
    };

    /**
     * Posted 300 ms after the last edit, it queues message 2 on handler.
     */
    private final Runnable mRunnable2 = new Runnable() {
        @Override
        public void run() {
            handler.sendEmptyMessage(2);
        }
    };
}
