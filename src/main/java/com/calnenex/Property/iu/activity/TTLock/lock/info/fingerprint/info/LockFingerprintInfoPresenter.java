/*
 * Runs the detail screen's two requests and registers each observer with addSubscribe. Either
 * success sets result -1 on the Activity and finishes it, so the caller sees RESULT_OK.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.fingerprint.info;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.presenter.XBasePresenter;

public class LockFingerprintInfoPresenter extends XBasePresenter<LockFingerprintInfoContract.View, LockFingerprintInfoModel> implements LockFingerprintInfoContract.Presenter {


    @Override
    public void SaveIdentityInfoReamrk(Activity aty, String Id, String EquipmentId, String remake, String Token) {
        addSubscribe(model.SaveIdentityInfoReamrk(Id, EquipmentId, remake, Token, new BaseObserver<String>(aty) {
            @Override
            protected void onSuccess(String equipmentId) {
                // Uses the Activity passed in, not the view, to close the screen.
                aty.setResult(-1);
                aty.finish();
            }
        }));
    }

    @Override
    public void DeletePasswordTT(Activity aty, String Id, int deleteType, String Token) {
        addSubscribe(model.DeletePasswordTT(Id, deleteType, Token, new BaseObserver<String>(aty) {
            @Override
            protected void onSuccess(String equipmentId) {
                aty.setResult(-1);
                aty.finish();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Only the direct server delete (type 2) asks the view to retry. A type 1 failure,
                // which comes after the lock has already deleted the fingerprint, gets only
                // BaseObserver's handling.
                if (deleteType == 2)
                    view.retry();
            }
        }));
    }
}
