/*
 * Model for the basic-info screen; it declares nothing beyond XContract.Model.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.set.base;

public class LockBaseInfoModel implements LockBaseInfoContract.Model {

}
