// Stand-in for the TTLock SDK (a Wi-Fi gateway device), not the real SDK: it is not served here.
package com.ttlock.bl.sdk.gateway.callback;

import com.ttlock.bl.sdk.gateway.model.GatewayError;
import com.ttlock.bl.sdk.gateway.model.WiFi;

import java.util.List;

public interface ScanWiFiByGatewayCallback {
    /** The networks found so far; may come more than once, each time with the full list. */
    void onScanWiFiByGateway(List<WiFi> wiFis);

    /** The scan has ended. */
    void onScanWiFiByGatewaySuccess();

    void onFail(GatewayError error);
}
