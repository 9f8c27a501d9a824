package com.calnenex.Property.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ttlock.bl.sdk.api.ExtendedBluetoothDevice;
import com.calnenex.Property.R;

import java.util.List;

/**
 * Rows of a Bluetooth scan (nearby locks or gateways): name, MAC address and signal band.
 * updateData takes each scan result as it arrives: a device already listed (same address) is
 * updated in place, a new one is appended.
 */
public class NearDeviceAdapter extends BaseQuickAdapter<ExtendedBluetoothDevice, MyViewHolder> {

    public NearDeviceAdapter(int layoutResId, List<ExtendedBluetoothDevice> data) {
        super(layoutResId, data);
    }

    /**
     * Adds a scanned device, or refreshes its row when it is already listed.
     */
    public void updateData(ExtendedBluetoothDevice device) {
        if (device == null) {
            return;
        }
        List<ExtendedBluetoothDevice> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getAddress() != null && data.get(i).getAddress().equals(device.getAddress())) {
                setData(i, device);
                return;
            }
        }
        addData(device);
    }

    @Override
    protected void convert(MyViewHolder helper, ExtendedBluetoothDevice item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_mac, item.getAddress());
        int r = item.getRssi();
        if (r > -60) {
            helper.setText(R.id.tv_signal, "信号强");
        } else if (r > -80) {
            helper.setText(R.id.tv_signal, "信号中");
        } else {
            helper.setText(R.id.tv_signal, "信号弱");
        }
    }
}
