// Stand-in for the TTLock SDK (a Wi-Fi gateway device), not the real SDK: it is not served here.
// A Wi-Fi network the gateway can see.
package com.ttlock.bl.sdk.gateway.model;

public class WiFi {
    public String ssid;
    public int rssi;

    public WiFi(String ssid, int rssi) {
        this.ssid = ssid;
        this.rssi = rssi;
    }
}
