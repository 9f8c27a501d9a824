/*
 * Lists gateways found by a Bluetooth scan and connects to the one the user taps. onInit builds
 * the list, prepares the gateway client's Bluetooth service, then either scans or asks the user to
 * turn Bluetooth on. getScanGatewayCallback runs again when the permission prompt or the enable
 * prompt returns. A tap connects behind a loading dialog, and a successful connect opens the bind
 * screen; that screen's result is passed straight back to this activity's caller. The scan is
 * stopped in onDestroy.
 */
package com.calnenex.Property.iu.activity.TTLock.gateway.near;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ttlock.bl.sdk.api.ExtendedBluetoothDevice;
import com.ttlock.bl.sdk.gateway.api.GatewayClient;
import com.ttlock.bl.sdk.gateway.callback.ConnectCallback;
import com.ttlock.bl.sdk.gateway.callback.ScanGatewayCallback;
import com.ttlock.bl.sdk.util.LogUtil;
import com.calnenex.Property.R;
import com.calnenex.Property.iu.activity.TTLock.gateway.bind.GateWayBindActivity;
import com.calnenex.Property.iu.activity.XBaseActivity;
import com.calnenex.Property.untils.AppUtil;
import com.calnenex.common.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 网关列表界面
 */
public class GateWayNearActivity extends XBaseActivity<GateWayNearPresenter> implements GateWayNearContract.View {

    /**
     * Request code for the runtime BLUETOOTH_SCAN request; onRequestPermissionsResult matches on
     * it.
     */
    protected final static int REQUEST_PERMISSION_REQ_CODE = 11;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Backing list handed to the adapter; scan results reach it through mAdapter.updateData, not
     * by direct edits here.
     */
    private List<ExtendedBluetoothDevice> mList;
    private GateWayNearAdapter mAdapter;
    /**
     * Created on the first tap and reused for later taps, so setColose(false) is applied only
     * once.
     */
    private LoadingDialog mLoadDialog;

    @Override
    protected void onInit() {
        super.onInit();
        setTitle("选择网关");
        mList = new ArrayList<>();
        mAdapter = new GateWayNearAdapter(R.layout.item_gateway_near, mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // The device is read from the adapter's own data, so it is whatever updateData
                // stored at that position.
                ExtendedBluetoothDevice device = (ExtendedBluetoothDevice) adapter.getData().get(position);

                if (mLoadDialog == null) {
                    mLoadDialog = new LoadingDialog(aty);
                    mLoadDialog.setColose(false);
                }
                mLoadDialog.show();
                // The dialog stays up until one of the two callbacks dismisses it.
                GatewayClient.getDefault().connectGateway(device, new ConnectCallback() {
                    @Override
                    public void onConnectSuccess(ExtendedBluetoothDevice device) {
                        LogUtil.d("connect success");
                        mLoadDialog.dismiss();
                        Intent intent = new Intent(aty, GateWayBindActivity.class).putExtra(ExtendedBluetoothDevice.class.getName(), device);
                        // Request code 100 routes the bind screen's result to the second branch of
                        // onActivityResult.
                        startActivityForResult(intent, 100);
                    }

                    @Override
                    public void onDisconnected() {
                        // A disconnect closes the dialog and shows a long toast; the user can tap
                        // the gateway again to retry.
                        mLoadDialog.dismiss();
                        Toast.makeText(aty, "连接超时，已退出添加模式", Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.setAdapter(mAdapter);


        GatewayClient.getDefault().prepareBTService(getApplicationContext());
        // If Bluetooth is off, scanning waits for the enable prompt's result in onActivityResult.
        boolean isBtEnable = GatewayClient.getDefault().isBLEEnabled(aty);
        if (isBtEnable) {
            getScanGatewayCallback();
        } else {
            // 弹框提示用户打开蓝牙
            GatewayClient.getDefault().requestBleEnable(aty);
        }

    }


    @Override
    protected int getContentId() {
        return R.layout.activity_gateway_near;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Starts the scan, but on Android 12 and later it first checks BLUETOOTH_SCAN (0 is
     * PackageManager.PERMISSION_GRANTED). If that permission is missing, it requests it and
     * returns; the scan resumes from onRequestPermissionsResult once the permission is granted.
     */
    private void getScanGatewayCallback() {
        if (AppUtil.isAndroid12OrOver() && ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != 0) {
            requestPermissions(new String[]{Manifest.permission.BLUETOOTH_SCAN}, REQUEST_PERMISSION_REQ_CODE);
            return;
        }
        GatewayClient.getDefault().startScanGateway(new ScanGatewayCallback() {
            @Override
            public void onScanGatewaySuccess(ExtendedBluetoothDevice device) {
                if (mAdapter != null) {
                    // Every scan hit, new or repeated, is passed on; how repeats are merged is
                    // left to updateData.
                    mAdapter.updateData(device);
                }
            }

            @Override
            public void onScanFailed(int errorCode) {
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as with an interrupted request, is ignored without finishing.
        if (grantResults.length == 0) return;
        switch (requestCode) {
            case REQUEST_PERMISSION_REQ_CODE: {
                // Only the first result is checked because exactly one permission is requested; a
                // denial closes the screen since no scan can run.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    com.calnenex.common.utils.Toast.show(aty, "请同意蓝牙相关权限");
                    finish();
                    return;
                }

                getScanGatewayCallback();
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the scan started in getScanGatewayCallback before the base teardown.
        GatewayClient.getDefault().stopScanGateway();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK the scan path is re-entered, and it still checks the scan permission; a
        // cancelled prompt leaves the list empty.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {//启动蓝牙返回
            getScanGatewayCallback();
        }else if(requestCode==100){
            setResult(resultCode,data);
            finish();
        }
    }
}
