package com.calnenex.Property.untils;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位
 * One LocationClient for the whole app, reporting in bd09ll coordinates. The listener set last
 * gets every fix until stopLocation; callers that want a single fix stop it in the callback.
 */
public class LocationUtil {
    private static LocationUtil instance;
    private final LocationClient mLocationClient;
    private BaiduLocationListener mListener;

    private LocationUtil(Context context) {
        // The application context is kept, so the singleton does not hold the calling activity.
        mLocationClient = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        option.setOpenGps(true);
        // Asks again every 5 seconds until stopLocation is called.
        option.setScanSpan(5000);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (mListener != null) {
                    mListener.onLocationChanged(location);
                }
            }
        });
    }

    public static synchronized LocationUtil getInstance(Context context) {
        if (instance == null) {
            instance = new LocationUtil(context);
        }
        return instance;
    }

    /**
     * Replaces the previous listener, so only the latest screen hears the fixes.
     */
    public void setBaiduLocatinListener(BaiduLocationListener listener) {
        mListener = listener;
    }

    /**
     * 开始定位; callers ask for the location permissions first.
     */
    public void startLocation() {
        if (!mLocationClient.isStarted()) {
            mLocationClient.start();
        }
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        if (mLocationClient.isStarted()) {
            mLocationClient.stop();
        }
    }

    public interface BaiduLocationListener {
        void onLocationChanged(BDLocation location);
    }
}
