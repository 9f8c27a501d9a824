package com.calnenex.Property.api;

/**
 * 服务器地址. The base address is a setting: the system property "property.server" (read once,
 * when this class loads), pointing at this machine unless set. Pictures the server stores are
 * served under the same address, so PHOTOURL is the base address too.
 */
public class UriConstant {
    public static final String BASEURL = System.getProperty("property.server", "http://127.0.0.1:8080/");

    public static final String PHOTOURL = BASEURL;
}
