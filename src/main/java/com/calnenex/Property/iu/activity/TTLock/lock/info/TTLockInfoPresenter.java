/*
 * Sends lock requests from the view to the model and passes each successful reply back to a
 * matching view callback. Each method builds a BaseObserver bound to the given Activity, gives it
 * to the model call, and registers the returned observer through addSubscribe. Only the close
 * request overrides onError, so it is the only one that tells the view about a failure. The other
 * calls leave errors to BaseObserver's default handling. SynRecord sends its request and drops the
 * reply.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.TTLockInfoEntiy;
import com.calnenex.Property.presenter.XBasePresenter;

public class TTLockInfoPresenter extends XBasePresenter<TTLockInfoContract.View,TTLockInfoModel >implements TTLockInfoContract.Presenter {

    @Override
    public void GetLockInfoTT(Activity activity, String diviceId, String token) {
        addSubscribe(model.GetLockInfoTT(diviceId, token,new BaseObserver<TTLockInfoEntiy>(activity) {
            @Override
            protected void onSuccess(TTLockInfoEntiy data) {
                view.GetLockInfoTT(data);
            }
        }));
    }

    @Override
    public void GetLockKeyTT(Activity activity, String diviceId, String token) {
        addSubscribe(model.GetLockKeyTT(diviceId, token,new BaseObserver<TTLockInfoEntiy>(activity) {
            @Override
            protected void onSuccess(TTLockInfoEntiy data) {
                view.GetLockKeyTT(data);
            }
        }));
    }

    @Override
    public void OpenLockTT(Activity activity, String lockId, String token) {
        addSubscribe(model.OpenLockTT(lockId, token,new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String data) {
                view.longOpenLockSuccess();
            }
        }));
    }

    @Override
    public void CloseLockTT(Activity activity, String lockId, String token) {
        addSubscribe(model.CloseLockTT(lockId, token,new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String s) {
                view.longCloseLockSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The base handling runs first and keeps the default error behaviour, then the
                // view is told that the close failed.
                view.longCloseLockFaild();
            }
        }));
    }

    @Override
    public void GetQueryOpenStateTT(Activity activity, String lockId, String token) {
        addSubscribe(model.GetQueryOpenStateTT(lockId, token,new BaseObserver<Integer>(activity) {
            @Override
            protected void onSuccess(Integer s) {
                // The raw Integer state goes to the view unchanged, and the view reads its
                // meaning.
                view.lockState(s);

            }
        }));
    }

    @Override
    public void SynRecord(Activity activity, String lockId,int recordType, String token){
        addSubscribe(model.SynRecord(lockId, recordType,token,new BaseObserver<String>(activity) {
            // The reply is ignored on success, so the view gets no callback from a record sync.
            @Override
            protected void onSuccess(String s) {
            }
        }));
    }
}
