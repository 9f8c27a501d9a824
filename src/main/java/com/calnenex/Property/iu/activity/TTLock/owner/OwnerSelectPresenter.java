/*
 * Requests owners through the model with an observer bound to the calling Activity and passes the
 * list to the view's getOwners unchanged, null included; errors are left to BaseObserver's default
 * handling since onError is not overridden.
 */
package com.calnenex.Property.iu.activity.TTLock.owner;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.LockOwnerBean;
import com.calnenex.Property.presenter.XBasePresenter;

import java.util.List;

public class OwnerSelectPresenter extends XBasePresenter<OwnerSelectContract.View, OwnerSelectModel> implements OwnerSelectContract.Presenter {
    @Override
    public void GetSearchOwners(Activity context, int xiaoquid, String Token) {
        addSubscribe(model.GetSearchOwners(xiaoquid, Token, new BaseObserver<List<LockOwnerBean>>(context) {
            @Override
            protected void onSuccess(List<LockOwnerBean> o) {
                view.getOwners(o);
            }
        }));
    }
}
