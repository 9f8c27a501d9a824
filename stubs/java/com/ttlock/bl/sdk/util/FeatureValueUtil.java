// Stand-in for the TTLock SDK (a Bluetooth lock device), not the real SDK: it is not served here.
package com.ttlock.bl.sdk.util;

import com.ttlock.bl.sdk.api.SimulatedLock;

public class FeatureValueUtil {

    /** Whether the lock described by lockData has the feature with this bit number (e.g. 4 auto
     *  lock, 10 remote unlock, 15 mute mode, 16 NB-IoT, 18 admin passcode). */
    public static boolean isSupportFeature(String lockData, int feature) {
        return SimulatedLock.hasFeature(lockData, feature);
    }
}
