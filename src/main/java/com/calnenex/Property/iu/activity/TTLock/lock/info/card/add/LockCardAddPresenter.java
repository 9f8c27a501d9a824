/*
 * Passes the card-add screen's requests to its model and routes the replies back to the view. Each
 * method hands its arguments to the model along with a BaseObserver tied to the activity, then
 * registers the returned subscription with addSubscribe. An owner search delivers the matching
 * owners to view.getOwners. An add request (FingerprintAddTT) hands the created entry to
 * view.createPwdSucces.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.card.add;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.LockFingerprintEntiy;
import com.calnenex.Property.model.bean.LockOwnerBean;
import com.calnenex.Property.presenter.XBasePresenter;

import java.util.List;

public class LockCardAddPresenter extends XBasePresenter<LockCardAddContract.View, LockCardAddModel> implements LockCardAddContract.Presenter {


    @Override
    public void GetSearchOwners(Activity activity, String propertyId, String searchStr, String token) {
        // The search observer is built with a second argument of false, which the add observer
        // below leaves out.
        addSubscribe(model.GetSearchOwners(propertyId,searchStr,token,new BaseObserver<List<LockOwnerBean>>(activity,false) {
            @Override
            protected void onSuccess(List<LockOwnerBean> o) {
                view.getOwners(o);
            }
            @Override
            public void onComplete() {
                super.onComplete();
            }
        }));
    }

    @Override
    public void FingerprintAddTT(Activity activity, String id, String OwnerId, int TimeType, String fingerprintNumber, String startDate, String endDate, String remark, String token) {
        addSubscribe(model.FingerprintAddTT(id,OwnerId,TimeType,fingerprintNumber,startDate,endDate,remark,token,new BaseObserver<LockFingerprintEntiy.ListBean>(activity) {
            @Override
            protected void onSuccess(LockFingerprintEntiy.ListBean o) {
                view.createPwdSucces(o);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        }));
    }
}
