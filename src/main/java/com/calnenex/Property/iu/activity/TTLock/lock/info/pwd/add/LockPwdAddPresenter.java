/*
 * Sends the View's requests to LockPwdAddModel, each with an observer subclass. It registers every
 * returned subscription through addSubscribe. Successful results pass straight to the View.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.pwd.add;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.LockOwnerBean;
import com.calnenex.Property.model.bean.LockPwdEntiy;
import com.calnenex.Property.presenter.XBasePresenter;

import java.util.List;

public class LockPwdAddPresenter extends XBasePresenter<LockPwdAddContract.View, LockPwdAddModel> implements LockPwdAddContract.Presenter {

    @Override
    public void GetSearchOwners(final Activity Context, String LockAlias, String PropertyOwnerName, String LockCode) {
        // Unlike the add request, the owner search builds its observer with a second argument of
        // false.
        addSubscribe(model.GetSearchOwners(LockAlias,PropertyOwnerName,LockCode,new BaseObserver<List<LockOwnerBean>>(Context,false) {
            @Override
            public void onComplete() {
                // Only delegates to the base class.
                super.onComplete();

            }

            @Override
            protected void onSuccess(List<LockOwnerBean> bean) {
                view.getOwners(bean);
            }
        }));

    }

    @Override
    public void AddPasswordTT(final Activity Context, String id, String OwnerId, String OwnerName, int TimeType, String Password, final int addtype, String StartDate, String EndDate, String LockCode) {
        addSubscribe(model.AddPasswordTT(id,OwnerId,OwnerName,TimeType,Password,addtype,StartDate, EndDate,LockCode,new BaseObserver<LockPwdEntiy.ListBean>(Context) {
            @Override
            protected void onSuccess(LockPwdEntiy.ListBean entiy) {
                view.createPwdSucces(entiy);
            }

            @Override
            public void onError(Throwable e) {
                // The base error handling runs first. Only addtype 2 then asks the View to retry,
                // so a failure with addtype 1 stops after the base handling.
                super.onError(e);
                if (addtype == 2){
                    view.retry();
                }
            }
        }));
    }
}
