// Stand-in for the TTLock SDK (a Bluetooth lock device), not the real SDK: it is not served here.
package com.ttlock.bl.sdk.entity;

public enum PassageModeType {
    /** repeatWeekOrDays holds week days 1 (Monday) to 7 (Sunday). */
    Weekly,
    /** repeatWeekOrDays holds days of the month 1 to 31. */
    Monthly
}
