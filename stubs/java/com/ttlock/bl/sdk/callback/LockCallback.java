// Stand-in for the TTLock SDK (a Bluetooth lock device), not the real SDK: it is not served here.
// Base of every lock callback: the lock refused the command or could not be reached.
package com.ttlock.bl.sdk.callback;

import com.ttlock.bl.sdk.entity.LockError;

public interface LockCallback {
    void onFail(LockError error);
}
