/*
 * Runs the card detail screen's remark save and delete through the model and registers each
 * subscription with addSubscribe. Either success sets RESULT_OK on the activity and finishes it.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.card.info;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.presenter.XBasePresenter;

public class LockCardInfoPresenter extends XBasePresenter<LockCardInfoContract.View, LockCardInfoModel> implements LockCardInfoContract.Presenter {


    @Override
    public void SaveIdentityInfoReamrk(Activity activity,String id, String equipmentId, String reamrk, String token) {
        addSubscribe(model.SaveIdentityInfoReamrk(id,equipmentId,reamrk,token,new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String o) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }));
    }

    @Override
    public void DeletePasswordTT(Activity activity,String id,int type, String token) {
        addSubscribe(model.DeletePasswordTT(id,type,token,new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String o) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Only a type 2 (server-only) delete asks the view to retry, which can switch the
                // next attempt to Bluetooth; a type 1 failure comes after the card has already
                // left the lock, so it only gets the default error handling.
                if (type == 2) {
                    view.retry();
                }
            }
        }));
    }

}
