// Stand-in for the TTLock SDK (a Wi-Fi gateway device), not the real SDK: it is not served here.
// What the app sends to a connected gateway: the lock-account login, the Wi-Fi to join and the
// gateway's name.
package com.ttlock.bl.sdk.gateway.model;

public class ConfigureGatewayInfo {
    public int uid;
    public String userPwd;
    public String ssid;
    public String wifiPwd;
    public String plugName;
}
