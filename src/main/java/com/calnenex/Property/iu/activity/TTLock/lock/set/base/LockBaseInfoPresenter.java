/*
 * Binds LockBaseInfoContract.View to LockBaseInfoModel and adds no behavior beyond XBasePresenter.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.set.base;

import com.calnenex.Property.presenter.XBasePresenter;

public class LockBaseInfoPresenter extends XBasePresenter<LockBaseInfoContract.View,LockBaseInfoModel> implements LockBaseInfoContract.Presenter{



}
