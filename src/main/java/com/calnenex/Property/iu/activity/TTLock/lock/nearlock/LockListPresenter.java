/*
 * Presenter tying the nearby-lock view to LockListModel, with no methods of its own.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.nearlock;

import com.calnenex.Property.presenter.XBasePresenter;

public class LockListPresenter extends XBasePresenter<LockListContract.View, LockListModel> implements LockListContract.Presenter {
}
