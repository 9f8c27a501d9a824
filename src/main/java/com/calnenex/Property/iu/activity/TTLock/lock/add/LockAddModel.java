/*
 * Empty model for the lock-add screen; it holds no state.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.add;

public class LockAddModel implements LockAddContract.Model {

    public LockAddModel() {

    }
}
