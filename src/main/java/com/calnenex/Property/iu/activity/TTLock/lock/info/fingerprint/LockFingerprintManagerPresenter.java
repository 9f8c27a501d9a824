/*
 * Turns each view request into a model call with an anonymous BaseObserver whose onSuccess hands
 * the result to one view method. The presenter then passes that observer to addSubscribe. The
 * observer's type parameter fixes the result type: LockFingerprintEntiy for the list, String for
 * the other two calls.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.fingerprint;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.LockFingerprintEntiy;
import com.calnenex.Property.presenter.XBasePresenter;

public class LockFingerprintManagerPresenter extends XBasePresenter<LockFingerprintManagerContract.View, LockFingerprintManagerModel> implements LockFingerprintManagerContract.Presenter {

    @Override
    public void GetPasswordListTT(Activity aty,String XQGUID,String LockGUID,String key,int page,int limit,String token) {
        addSubscribe(model.GetPasswordListTT(XQGUID, LockGUID, key, page, limit,token,
                new BaseObserver<LockFingerprintEntiy>(aty) {
                    @Override
                    protected void onSuccess(LockFingerprintEntiy bean) {
                        // Forwards the page, even when it is null or empty, because getWorkTask
                        // also stops the refresh spinners and picks the empty view.
                        view.getWorkTask(bean);
                    }
                })
        );
    }

    @Override
    public void UpdateLockDataTT(Activity aty,String GUID,String LockData,String token) {
        addSubscribe(model.UpdateLockDataTT(GUID, LockData,  token,
                new BaseObserver<String>(aty) {
                    @Override
                    protected void onSuccess(String bean) {
                        // The returned string becomes the lock's new lockData in the view.
                        view.setLockData(bean);
                    }
                })
        );
    }

    @Override
    public void ClearPasswordTT(Activity aty, String GUID, String token) {
        addSubscribe(model.ClearPasswordTT(GUID, token, new BaseObserver<String>(aty) {
            @Override
            protected void onSuccess(String bean) {
                // The view ignores this string and only reloads the list.
                view.resetPwdSuccess(bean);
            }
        }));
    }
}
