// Stand-in for the TTLock SDK (a Bluetooth lock device), not the real SDK: it is not served here.
package com.ttlock.bl.sdk.callback;

public interface SetNBServerCallback extends LockCallback {
    void onSetNBServerSuccess(int battery);
}
