/*
 * Nearby-lock model; it adds nothing beyond the contract.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.nearlock;

public class LockListModel implements LockListContract.Model {
}
