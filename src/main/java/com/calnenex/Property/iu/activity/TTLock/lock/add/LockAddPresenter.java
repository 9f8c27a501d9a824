/*
 * Presenter for the lock-add screen that adds nothing to XBasePresenter.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.add;

import com.calnenex.Property.presenter.XBasePresenter;

public class LockAddPresenter extends XBasePresenter<LockAddContract.View, LockAddModel>
        implements LockAddContract.Presenter {

}
