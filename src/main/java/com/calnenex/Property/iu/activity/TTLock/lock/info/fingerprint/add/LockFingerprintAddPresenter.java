/*
 * Connects the add-fingerprint view to its model. Each call builds a BaseObserver bound to the
 * given Activity, lets the model subscribe it, and registers the returned observer with
 * addSubscribe. A successful owner search goes to getOwners and a created record goes to
 * createPwdSucces. Errors get BaseObserver's own handling.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.fingerprint.add;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.LockFingerprintEntiy;
import com.calnenex.Property.model.bean.LockOwnerBean;
import com.calnenex.Property.presenter.XBasePresenter;

import java.util.List;

public class LockFingerprintAddPresenter extends XBasePresenter<LockFingerprintAddContract.View, LockFingerprintAddModel> implements LockFingerprintAddContract.Presenter {


    @Override
    public void GetSearchOwners(Activity aty, String ProperTyId, String SearchName, String Token) {
        // This observer is built with an extra false argument, unlike the one in FingerprintAddTT.
        addSubscribe(model.GetSearchOwners(ProperTyId, SearchName, Token, new BaseObserver<List<LockOwnerBean>>(aty, false) {
            @Override
            protected void onSuccess(List<LockOwnerBean> orgs) {
                view.getOwners(orgs);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }));
    }

    @Override
    public void FingerprintAddTT(Activity aty, String Id, String EquipmentId, int TimeType, String Token
            , String startTime, String endTime, String remake, String token) {
        addSubscribe(model.FingerprintAddTT(Id, EquipmentId, TimeType, Token
                , startTime, endTime, remake, token, new BaseObserver<LockFingerprintEntiy.ListBean>(aty) {
            @Override
            protected void onSuccess(LockFingerprintEntiy.ListBean equipmentId) {
                view.createPwdSucces(equipmentId);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        }));
    }

}
