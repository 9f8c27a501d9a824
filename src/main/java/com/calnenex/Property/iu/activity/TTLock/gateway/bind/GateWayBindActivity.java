/*
 * Puts a gateway found over Bluetooth onto a Wi-Fi network, then registers it with the server in
 * two requests. The SSID comes from the current connection or a gateway scan, while the name and
 * Wi-Fi password are typed in. Pressing add sends these, with the stored lock uid and password, to
 * GatewayClient.initGateway. On success the DeviceInfo is kept and the presenter asks the server
 * for a gateway id. That id comes back through GatewayInitSuccess and triggers the upload of the
 * device details. A successful upload finishes the screen with RESULT_OK; an init failure finishes
 * it at once.
 */
package com.calnenex.Property.iu.activity.TTLock.gateway.bind;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.ttlock.bl.sdk.api.ExtendedBluetoothDevice;
import com.ttlock.bl.sdk.gateway.api.GatewayClient;
import com.ttlock.bl.sdk.gateway.callback.InitGatewayCallback;
import com.ttlock.bl.sdk.gateway.callback.ScanWiFiByGatewayCallback;
import com.ttlock.bl.sdk.gateway.model.ConfigureGatewayInfo;
import com.ttlock.bl.sdk.gateway.model.DeviceInfo;
import com.ttlock.bl.sdk.gateway.model.GatewayError;
import com.ttlock.bl.sdk.gateway.model.WiFi;
import com.ttlock.bl.sdk.util.LogUtil;
import com.ttlock.bl.sdk.util.NetworkUtil;
import com.calnenex.Property.R;
import com.calnenex.Property.iu.activity.XBaseActivity;
import com.calnenex.Property.untils.AppUtil;
import com.calnenex.Property.widget.ChooseNetDialog;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;
import com.calnenex.common.widget.LoadingDialog;

import java.util.List;

public class GateWayBindActivity extends XBaseActivity<GateWayBindPresenter> implements GateWayBindContract.View {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_pwd)
    EditText etPwd;

    private ExtendedBluetoothDevice device;
    private ChooseNetDialog dialog;
    private LoadingDialog mLoadDialog;
    private ConfigureGatewayInfo configureGatewayInfo; //用于配置wifi信息
    @Override
    protected int getContentId() {
        return R.layout.activity_gateway_bind;
    }

    @Override
    protected void onInit() {
        super.onInit();
        setTitle("配置网络");
        // The extra is keyed by the class name of ExtendedBluetoothDevice. Its address is used
        // both for the Wi-Fi scan and as the MAC sent to the server.
        device=getIntent().getParcelableExtra(ExtendedBluetoothDevice.class.getName());
        configureGatewayInfo=new ConfigureGatewayInfo();
        // Prefills the SSID only when Wi-Fi is connected. Any exception from reading it is printed
        // and the field is left as it was.
        try {
            if (NetworkUtil.isWifiConnected(this)){
                tvName.setText(NetworkUtil.getWifiSSid(this));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.rl_wifi_name, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_wifi_name:
                // On Android 13 and over, the dialog opens only when NEARBY_WIFI_DEVICES is fully
                // granted; a partial grant or a denial only shows a toast.
                if (AppUtil.isAndroid13OrOver()){
                    XXPermissions.with(aty)
                            .permission("android.permission.NEARBY_WIFI_DEVICES")
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (!all) {
                                        Toast.show(aty,"请打开wifi权限，配置网络");
                                    }else {
                                        chooseWifiDialog();
                                    }
                                }
                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    Toast.show(aty,"请打开wifi权限，配置网络");
                                }
                            });
                }else {
                    chooseWifiDialog();
                }



                break;
            case R.id.btn_add:
                // Values are read and trimmed at click time. The SSID is whatever tvName shows,
                // either prefilled or picked in the scan dialog.
                configureGatewayInfo.uid= SharedPreferencesUtil.getInstance().getLockUid();
                configureGatewayInfo.userPwd= SharedPreferencesUtil.getInstance().getLockPwd();

                configureGatewayInfo.ssid=tvName.getText().toString().trim();
                configureGatewayInfo.plugName=etName.getText().toString().trim();
                configureGatewayInfo.wifiPwd=etPwd.getText().toString().trim();
                // The loading dialog is created once and reused for later attempts.
                if (mLoadDialog == null) {
                    mLoadDialog = new LoadingDialog(aty);
                    mLoadDialog.setColose(false);
                }
                mLoadDialog.show();
                GatewayClient.getDefault().initGateway(configureGatewayInfo, new InitGatewayCallback() {
                    @Override
                    public void onInitGatewaySuccess(DeviceInfo deviceInfo) {
                        //配置网络完成
                        LogUtil.d("gateway init success");
                        mLoadDialog.dismiss();
                        // mDeviceInfo must be stored before the server call, because
                        // GatewayInitSuccess reads its model number and revisions when the gateway
                        // id comes back.
                        mDeviceInfo = deviceInfo;
                        // The entered name and the device's Bluetooth address go to the server;
                        // the returned string arrives in GatewayInitSuccess.
                        presenter.IsInitGatewaySuccessTT(aty, etName.getText().toString().trim(),device.getAddress(),SharedPreferencesUtil.getInstance().getToken());

                    }

                    @Override
                    public void onFail(GatewayError error) {
                        mLoadDialog.dismiss();
                        LogUtil.d("gateway init faild  desc=" + error.getDescription());
                        Toast.show(aty, error.getDescription());
                        // A failed init closes the screen, so trying again means opening it anew.
                        finish();
                    }
                });
                break;
        }
    }



    /**
     * 选择WiFi
     */
    private void chooseWifiDialog() {
        // The dialog and its select listener are built once. Picking a network writes its SSID
        // into tvName, which add later reads.
        if (null == dialog) {
            dialog = new ChooseNetDialog(this);
            dialog.setOnSelectListener(new ChooseNetDialog.OnSelectListener() {
                @Override
                public void onSelect(WiFi wiFi) {
                    tvName.setText(wiFi.ssid);
                }
            });
        }
        dialog.show();
        // Every opening starts a new scan through the gateway at the device's address. Each batch
        // of networks found is passed to updateWiFi, and a toast reports when the scan completes.
        GatewayClient.getDefault().scanWiFiByGateway(device.getAddress(), new ScanWiFiByGatewayCallback() {
            @Override
            public void onScanWiFiByGateway(List<WiFi> wiFis) {
                dialog.updateWiFi(wiFis);
            }

            @Override
            public void onScanWiFiByGatewaySuccess() {
                Toast.show(aty, "scan completed");
            }

            @Override
            public void onFail(GatewayError error) {
                Toast.show(aty, error.getDescription());
            }
        });
    }

    /**
     * Set by a successful initGateway and read by GatewayInitSuccess.
     */
    private DeviceInfo mDeviceInfo;

    @Override
    public void GatewayInitSuccess(String gateWayId) {
        // Sends the id from the server together with the stored device details, and the chosen
        // SSID as the network name.
        presenter.UploadGateway(aty,gateWayId,mDeviceInfo.getModelNum(),mDeviceInfo.getHardwareRevision(),
                mDeviceInfo.getFirmwareRevision(),tvName.getText().toString().trim(), SharedPreferencesUtil.getInstance().getToken());
    }
}
