/*
 * Connects the password screen to its model. Each method wraps a single view callback in a
 * BaseObserver bound to the given activity, hands it to the model, and registers the returned
 * observer through addSubscribe. Replies reach the view only through onSuccess, one callback per
 * request type, so any other handling rests with BaseObserver.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.pwd;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.LockPwdEntiy;
import com.calnenex.Property.presenter.XBasePresenter;

public class LockPwdManagerPresenter extends XBasePresenter<LockPwdManagerContract.View, LockPwdManagerModel> implements LockPwdManagerContract.Presenter {
    @Override
    public void GetPasswordListTT(Activity aty, String enterpriseId, String lockId, String searchStr, int type, int pageSize, String token) {
        addSubscribe(model.GetPasswordListTT(enterpriseId, lockId, searchStr, type, pageSize, token, new BaseObserver<LockPwdEntiy>(aty) {
            @Override
            protected void onSuccess(LockPwdEntiy o) {
                // A list reply goes straight to getWorkTask, which owns the paging and the
                // empty-state logic.
                view.getWorkTask(o);
            }
        }));
    }

    @Override
    public void UpdateLockDataTT(Activity aty, String lockId, String lockData, String token) {
        addSubscribe(model.UpdateLockDataTT(lockId, lockData, token, new BaseObserver<String>(aty) {
            @Override
            protected void onSuccess(String o) {
                // The server's reply string, not the lock data the SDK produced, is what the view
                // stores.
                view.setLockData(o);
            }
        }));
    }

    @Override
    public void ClearPasswordTT(Activity aty, String lockId, String token) {
        addSubscribe(model.ClearPasswordTT(lockId, token, new BaseObserver<String>(aty) {
            @Override
            protected void onSuccess(String o) {
                // The view then reloads the list from page 1.
                view.resetPwdSuccess(o);
            }
        }));
    }
}
