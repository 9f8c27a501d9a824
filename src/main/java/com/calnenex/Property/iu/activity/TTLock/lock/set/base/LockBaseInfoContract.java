/*
 * Empty View, Model and Presenter types that tie this screen to the XContract base without adding
 * any methods.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.set.base;

import com.calnenex.Property.contract.XContract;

public interface LockBaseInfoContract {

    interface View extends XContract.View{}
    interface Model extends XContract.Model{}
    interface Presenter extends XContract.Presenter{}

}
