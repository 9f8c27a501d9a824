// Stand-in for the TTLock SDK (a Wi-Fi gateway device), not the real SDK: it is not served here.
// It answers as a gateway in reach would: a scan finds one simulated gateway not yet set up, it
// connects over (simulated) Bluetooth, lists the Wi-Fi it sees and joins the one it is given.
// Callbacks arrive on the main thread.
package com.ttlock.bl.sdk.gateway.api;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ttlock.bl.sdk.api.ExtendedBluetoothDevice;
import com.ttlock.bl.sdk.gateway.callback.ConnectCallback;
import com.ttlock.bl.sdk.gateway.callback.InitGatewayCallback;
import com.ttlock.bl.sdk.gateway.callback.ScanGatewayCallback;
import com.ttlock.bl.sdk.gateway.callback.ScanWiFiByGatewayCallback;
import com.ttlock.bl.sdk.gateway.model.ConfigureGatewayInfo;
import com.ttlock.bl.sdk.gateway.model.DeviceInfo;
import com.ttlock.bl.sdk.gateway.model.GatewayError;
import com.ttlock.bl.sdk.gateway.model.WiFi;
import com.ttlock.bl.sdk.util.NetworkUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GatewayClient {

    /** Request code of the "turn Bluetooth on" system dialog. */
    public static final int REQUEST_ENABLE_BT = 1;

    private static final GatewayClient INSTANCE = new GatewayClient();

    /** Wi-Fi name the simulated gateway sees when the phone's own network is unknown. */
    private static final String DEFAULT_SSID = "Gateway-Sim-WiFi";

    private final Set<String> initialised = new HashSet<>();
    private Context context;
    private ExtendedBluetoothDevice connected;
    private Handler scanHandler;
    private Runnable scanRunnable;

    public static GatewayClient getDefault() {
        return INSTANCE;
    }

    private static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public void prepareBTService(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The simulated radio is always on. */
    public boolean isBLEEnabled(Context context) {
        return true;
    }

    public void requestBleEnable(Activity activity) {
        try {
            activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
        } catch (ActivityNotFoundException | SecurityException ignored) {
            // No system dialog to ask with: the simulated radio is on anyway.
        }
    }

    /** Reports, once, the simulated gateway that is waiting to be set up. */
    public void startScanGateway(final ScanGatewayCallback callback) {
        stopScanGateway();
        scanHandler = mainHandler();
        scanRunnable = () -> {
            scanRunnable = null;
            String mac = firstFreeMac();
            callback.onScanGatewaySuccess(new ExtendedBluetoothDevice(
                    "G2_" + mac.substring(mac.length() - 5).replace(":", ""), mac, -52, true));
        };
        scanHandler.post(scanRunnable);
    }

    public void stopScanGateway() {
        if (scanHandler != null && scanRunnable != null) {
            scanHandler.removeCallbacks(scanRunnable);
        }
        scanRunnable = null;
    }

    public void connectGateway(final ExtendedBluetoothDevice device, final ConnectCallback callback) {
        mainHandler().post(() -> {
            if (device == null || TextUtils.isEmpty(device.getAddress())) {
                callback.onDisconnected();
                return;
            }
            connected = device;
            callback.onConnectSuccess(device);
        });
    }

    /** The gateway lists the one network it sees (the phone's own Wi-Fi when known). */
    public void scanWiFiByGateway(final String gatewayMac, final ScanWiFiByGatewayCallback callback) {
        mainHandler().post(() -> {
            if (TextUtils.isEmpty(gatewayMac)) {
                callback.onFail(GatewayError.DATA_FORMAT_ERROR);
                return;
            }
            String ssid = context == null ? "" : NetworkUtil.getWifiSSid(context);
            List<WiFi> list = new ArrayList<>();
            list.add(new WiFi(TextUtils.isEmpty(ssid) ? DEFAULT_SSID : ssid, -45));
            callback.onScanWiFiByGateway(list);
            callback.onScanWiFiByGatewaySuccess();
        });
    }

    /** Sends the settings to the connected gateway, which joins the Wi-Fi and leaves Bluetooth. */
    public void initGateway(final ConfigureGatewayInfo info, final InitGatewayCallback callback) {
        mainHandler().post(() -> {
            if (connected == null) {
                callback.onFail(GatewayError.NOT_CONNECTED);
                return;
            }
            if (info == null || TextUtils.isEmpty(info.ssid) || TextUtils.isEmpty(info.plugName)) {
                callback.onFail(GatewayError.DATA_FORMAT_ERROR);
                return;
            }
            initialised.add(connected.getAddress());
            connected = null;
            callback.onInitGatewaySuccess(new DeviceInfo("SIM-G2", "1.0", "1.0.0-sim"));
        });
    }

    private String firstFreeMac() {
        int slot = 1;
        String mac;
        do {
            mac = String.format("C0:2F:6B:00:%02X:%02X", (slot >> 8) & 0xFF, slot & 0xFF);
            slot++;
        } while (initialised.contains(mac));
        return mac;
    }
}
