/*
 * Declares empty View, Model and Presenter roles for the nearby-lock screen on top of XContract.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.nearlock;

import com.calnenex.Property.contract.XContract;

public interface LockListContract {
    interface View extends XContract.View {

    }

    interface Model extends XContract.Model {

    }

    interface Presenter extends XContract.Presenter {

    }
}
