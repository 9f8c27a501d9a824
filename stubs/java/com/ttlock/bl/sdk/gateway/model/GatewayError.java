// Stand-in for the TTLock SDK (a Wi-Fi gateway device), not the real SDK: it is not served here.
package com.ttlock.bl.sdk.gateway.model;

public enum GatewayError {
    FAILED(0x01, "failed"),
    NOT_CONNECTED(0x02, "gateway is not connected"),
    DATA_FORMAT_ERROR(0x03, "parameter format or content is incorrect"),
    WIFI_NOT_FOUND(0x04, "the wifi was not found"),
    ;

    private final int errorCode;
    private final String description;

    GatewayError(int errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
