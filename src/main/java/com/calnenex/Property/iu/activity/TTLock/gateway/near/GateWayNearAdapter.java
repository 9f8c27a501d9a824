/*
 * Rows of the nearby-gateways scan: name, MAC address and signal band (see NearDeviceAdapter).
 */
package com.calnenex.Property.iu.activity.TTLock.gateway.near;

import com.ttlock.bl.sdk.api.ExtendedBluetoothDevice;
import com.calnenex.Property.adapter.NearDeviceAdapter;

import java.util.List;

public class GateWayNearAdapter extends NearDeviceAdapter {

    public GateWayNearAdapter(int layoutResId, List<ExtendedBluetoothDevice> data) {
        super(layoutResId, data);
    }
}
