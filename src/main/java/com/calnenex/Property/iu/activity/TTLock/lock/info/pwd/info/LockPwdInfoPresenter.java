/*
 * Runs the model's remark-save and delete requests and registers each observer with addSubscribe.
 * Any successful response sets RESULT_OK and finishes the calling activity. A failed delete with
 * deleteType 2 also tells the view to retry, which lets the activity fall back to Bluetooth
 * deletion.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.pwd.info;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.presenter.XBasePresenter;

public class LockPwdInfoPresenter extends XBasePresenter<LockPwdInfoContract.View,LockPwdInfoModel> implements LockPwdInfoContract.Presenter {

    @Override
    public void SaveIdentityInfoReamrk(Activity activity, String Id, String EquipmentId, String remake, String token) {
        addSubscribe(model.SaveIdentityInfoReamrk(Id, EquipmentId, remake, token, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String o) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }));
    }

    @Override
    public void DeletePasswordTT(Activity activity, String Id, final int deleteType, String token) {
        addSubscribe(model.DeletePasswordTT(Id, deleteType, token, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String o) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }

            @Override
            public void onError(Throwable e) {
                // The base error handling runs first. The retry hint is sent only for server-only
                // deletes, so a failure after a Bluetooth delete (deleteType 1) triggers no
                // fallback.
                super.onError(e);
                if (deleteType==2){
                    view.retry();
                }
            }
        }));
    }
}
