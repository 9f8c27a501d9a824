/*
 * Lists lock devices found by a Bluetooth scan and sends one that is in setting mode to
 * LockBindActivity for binding. onInit sets up the list and prepares the TTLock Bluetooth service.
 * If Bluetooth is off it asks the user to turn it on; otherwise it starts the scan. On Android 12
 * and above, the scan waits for the BLUETOOTH_SCAN grant, which arrives through
 * onRequestPermissionsResult. A bind result with code 100 is passed back to this screen's caller,
 * and onDestroy stops the scan before the service.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.nearlock;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ttlock.bl.sdk.api.ExtendedBluetoothDevice;
import com.ttlock.bl.sdk.api.TTLockClient;
import com.ttlock.bl.sdk.callback.ScanLockCallback;
import com.ttlock.bl.sdk.entity.LockError;
import com.calnenex.Property.R;
import com.calnenex.Property.iu.activity.TTLock.lock.bind.LockBindActivity;
import com.calnenex.Property.iu.activity.XBaseActivity;
import com.calnenex.Property.untils.AppUtil;
import com.calnenex.common.utils.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近的锁
 *
 */
public class LockListActivity extends XBaseActivity<LockListPresenter> implements LockListContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.im_load)
    ImageView imLoad;

    /**
     * Given to the adapter when it is built; the click handler reads devices from the adapter's
     * data.
     */
    private List<ExtendedBluetoothDevice> mList;
    private LockListAdapter mAdapter;

    @Override
    protected int getContentId() {
        return R.layout.activity_lock_list;
    }

    @Override
    protected void onInit() {
        super.onInit();
        setTitle("附近的锁");


        mList = new ArrayList<>();

        mAdapter = new LockListAdapter(R.layout.item_lock_list, mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The device is taken from the adapter at the clicked position, so the position
                // matches the rows on screen.
                ExtendedBluetoothDevice item = (ExtendedBluetoothDevice) adapter.getData().get(position);
                // Only a lock in setting mode can be bound; any other lock gets the "already
                // added" toast and no navigation.
                if (item.isSettingMode()) {
                    // The device travels under its class name as the extra key, and request code
                    // 100 routes the bind result to onActivityResult.
                    startActivityForResult(new Intent(aty, LockBindActivity.class)
                            .putExtra(ExtendedBluetoothDevice.class.getName(), item), 100);
                } else {
                    Toast.show(aty, "该锁已被添加");
                }
            }
        });

        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.setAdapter(mAdapter);

        //初始化蓝牙
        TTLockClient.getDefault().prepareBTService(getApplicationContext());

        //判断蓝牙是否打开
        boolean isBtEnable = TTLockClient.getDefault().isBLEEnabled(aty);
        if (!isBtEnable) {
            // Scanning does not start here; it starts later through onActivityResult when a result
            // with code 1 and RESULT_OK arrives.
            TTLockClient.getDefault().requestBleEnable(aty);
        } else {
            getScanLockCallback();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Starts the lock scan, or on Android 12 and above first asks for BLUETOOTH_SCAN if it is not
     * yet granted.
     */
    private void getScanLockCallback() {
        //Android 12动态申请权限
        if (AppUtil.isAndroid12OrOver() && ContextCompat.checkSelfPermission(LockListActivity.this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
            // Code 11 equals REQUEST_PERMISSION_REQ_CODE, so a grant calls this method again and
            // the scan starts then.
            requestPermissions(new String[]{Manifest.permission.BLUETOOTH_SCAN}, 11);
            return;
        } else

            TTLockClient.getDefault().startScanLock(new ScanLockCallback() {
                @Override
                public void onScanLockSuccess(ExtendedBluetoothDevice device) {
                    // Each device the scan reports is passed to the adapter, which updates the
                    // shown list.
                    if (mAdapter != null) {
                        mAdapter.updateData(device);
                    }
                }

                @Override
                public void onFail(LockError error) {
                    Toast.show(aty, "扫描失败：" + error.getDescription());
                }
            });

    }

    protected static final int REQUEST_PERMISSION_REQ_CODE = 11;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //没有获取授权则结束本页面
        if (grantResults.length == 0) {
            // An empty result array leaves the screen open with no scan and no toast.
            return;
        }
        if (requestCode == REQUEST_PERMISSION_REQ_CODE) {
            // Only one permission was requested, so index 0 is BLUETOOTH_SCAN; a denial closes the
            // screen.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getScanLockCallback();
            } else {
                Toast.show(aty, "请同意蓝牙相关权限");
                finish();
            }
        }

    }

    @Override
    protected void onDestroy() {
        //先关闭扫描锁
        TTLockClient.getDefault().stopScanLock();
        // Releases the service prepared in onInit, after the scan using it has stopped.
        TTLockClient.getDefault().stopBTService();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 with RESULT_OK starts the scan; any other result code for request 1 leaves it
        // idle.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            getScanLockCallback();
        } else if (requestCode == 100) {
            // The bind screen's result code and data go unchanged to whoever opened this list.
            setResult(resultCode, data);
            finish();
        }
    }
}
