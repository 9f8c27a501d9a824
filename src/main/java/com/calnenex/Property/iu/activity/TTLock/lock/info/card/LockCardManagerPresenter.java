/*
 * Links the card list view to the model. Each method subscribes a BaseObserver bound to the
 * Activity, registers it with addSubscribe, and on success passes the parsed reply to one view
 * callback. No method overrides onError, so failures go only to BaseObserver's default handling.
 * On a failed list load the view is not called, and this presenter does not finish its refresh
 * indicators.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.card;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.LockFingerprintEntiy;
import com.calnenex.Property.presenter.XBasePresenter;

public class LockCardManagerPresenter extends XBasePresenter<LockCardManagerContract.View, LockCardManagerModel> implements LockCardManagerContract.Presenter {

    @Override
    public void GetPasswordListTT(Activity activity, String roomId, String lockId, String search, int pageIndex, int pageSize, String token) {
        addSubscribe(model.GetPasswordListTT(roomId, lockId, search, pageIndex, pageSize, token, new BaseObserver<LockFingerprintEntiy>(activity) {
            @Override
            protected void onSuccess(LockFingerprintEntiy data) {
                // A null reply is passed through, and the view copes with it.
                view.getWorkTask(data);
            }
        }));
    }

    @Override
    public void UpdateLockDataTT(Activity activity, String lockId, String lockData, String token) {
        addSubscribe(model.UpdateLockDataTT(lockId, lockData, token, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String data) {
                // The server's reply string becomes the lock data held by the view.
                view.setLockData(data);
            }
        }));
    }

    @Override
    public void ClearPasswordTT(Activity activity, String lockId, String token) {
        addSubscribe(model.ClearPasswordTT(lockId, token, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String data) {
                // The reply string is passed on, but the activity ignores it and only reloads.
                view.resetPwdSuccess(data);
            }
        }));
    }

}
