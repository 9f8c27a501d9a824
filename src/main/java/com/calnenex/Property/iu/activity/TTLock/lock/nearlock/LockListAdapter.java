/*
 * Rows of the nearby-locks scan (see NearDeviceAdapter), and whether the lock can be added (it is
 * in setting mode) or already belongs to someone.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.nearlock;

import android.graphics.Color;

import com.ttlock.bl.sdk.api.ExtendedBluetoothDevice;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.MyViewHolder;
import com.calnenex.Property.adapter.NearDeviceAdapter;

import java.util.List;

public class LockListAdapter extends NearDeviceAdapter {

    public LockListAdapter(int layoutResId, List<ExtendedBluetoothDevice> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, ExtendedBluetoothDevice item) {
        super.convert(helper, item);
        if (item.isSettingMode()) {
            helper.setText(R.id.tv_state, "可添加");
            helper.setTextColor(R.id.tv_state, Color.parseColor("#409EFF"));
        } else {
            helper.setText(R.id.tv_state, "已添加");
            helper.setTextColor(R.id.tv_state, Color.parseColor("#999999"));
        }
    }
}
