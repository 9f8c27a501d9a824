// Stand-in for the TTLock SDK (a Bluetooth lock device), not the real SDK: it is not served here.
package com.ttlock.bl.sdk.callback;

public interface ResetPasscodeCallback extends LockCallback {
    void onResetPasscodeSuccess(String lockData);
}
