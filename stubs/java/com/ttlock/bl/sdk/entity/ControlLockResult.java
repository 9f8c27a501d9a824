// Stand-in for the TTLock SDK (a Bluetooth lock device), not the real SDK: it is not served here.
// What the lock reports after an unlock or lock command.
package com.ttlock.bl.sdk.entity;

public class ControlLockResult {
    /** The action carried out: 3 unlock, 6 lock. */
    public int controlAction;
    public int battery;
    /** Record id of this operation in the lock's log. */
    public int uniqueid;
    /** Lock clock at the time of the operation, epoch milliseconds. */
    public long lockTime;

    public ControlLockResult(int controlAction, int battery, int uniqueid, long lockTime) {
        this.controlAction = controlAction;
        this.battery = battery;
        this.uniqueid = uniqueid;
        this.lockTime = lockTime;
    }
}
