/*
 * Sends the server delete for the lock settings screen and, when it succeeds, calls the view's
 * deleteLock.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.set;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.presenter.XBasePresenter;

public class LockSetPresenter extends XBasePresenter<LockSetContract.View, LockSetModel> implements LockSetContract.Presenter {

    @Override
    public void DeleteLockTT(Activity aty, String keyId, String token) {

        // The observer returned by the model is handed to addSubscribe.
        addSubscribe(model.DeleteLockTT(keyId,token, new BaseObserver<String>(aty) {
            @Override
            protected void onSuccess(String o) {

                // This class adds no failure handling, so the view is told only on success.
                view.deleteLock();
            }
        }));
    }
}
