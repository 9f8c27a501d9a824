/*
 * Stand-in for the Baidu map SDK (not served here): what BaiduMap.addOverlay accepts.
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
