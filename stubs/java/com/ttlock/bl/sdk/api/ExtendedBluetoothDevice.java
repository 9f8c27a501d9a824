// Stand-in for the TTLock SDK (a Bluetooth lock/gateway device), not the real SDK: it is not served
// here. A lock or gateway found by a scan; parcelable so the app can pass it between screens.
package com.ttlock.bl.sdk.api;

import android.os.Parcel;
import android.os.Parcelable;

public class ExtendedBluetoothDevice implements Parcelable {

    private final String name;
    private final String address;
    private final int rssi;
    private final boolean settingMode;

    public ExtendedBluetoothDevice(String name, String address, int rssi, boolean settingMode) {
        this.name = name;
        this.address = address;
        this.rssi = rssi;
        this.settingMode = settingMode;
    }

    protected ExtendedBluetoothDevice(Parcel in) {
        name = in.readString();
        address = in.readString();
        rssi = in.readInt();
        settingMode = in.readByte() != 0;
    }

    public String getName() {
        return name;
    }

    /** The Bluetooth MAC address. */
    public String getAddress() {
        return address;
    }

    public int getRssi() {
        return rssi;
    }

    /** True while the device is not initialised yet and can be added. */
    public boolean isSettingMode() {
        return settingMode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeInt(rssi);
        dest.writeByte((byte) (settingMode ? 1 : 0));
    }

    public static final Creator<ExtendedBluetoothDevice> CREATOR = new Creator<ExtendedBluetoothDevice>() {
        @Override
        public ExtendedBluetoothDevice createFromParcel(Parcel in) {
            return new ExtendedBluetoothDevice(in);
        }

        @Override
        public ExtendedBluetoothDevice[] newArray(int size) {
            return new ExtendedBluetoothDevice[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        return o instanceof ExtendedBluetoothDevice && address != null
                && address.equals(((ExtendedBluetoothDevice) o).address);
    }

    @Override
    public int hashCode() {
        return address == null ? 0 : address.hashCode();
    }
}
