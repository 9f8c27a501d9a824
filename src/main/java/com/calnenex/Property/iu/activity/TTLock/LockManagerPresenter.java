package com.calnenex.Property.iu.activity.TTLock;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.TTLockListEntiy;
import com.calnenex.Property.model.bean.TTLockLoginEntiy;
import com.calnenex.Property.presenter.XBasePresenter;

/**
 * Starts each request through the model and forwards a successful reply to the view method of the
 * same name, handing each returned observer to addSubscribe.
 */
public class LockManagerPresenter extends XBasePresenter<LockManagerContract.View, LockManagerModel> implements LockManagerContract.Presenter {

    @Override
    public void GetPassword(final Activity activity, String xqId, String token) {
        // Only onSuccess is overridden here, so the view is called only from the success path of
        // BaseObserver.
        addSubscribe(model.GetPassword(xqId, token, new BaseObserver<TTLockLoginEntiy>(activity) {
            @Override
            protected void onSuccess(TTLockLoginEntiy o) {
                view.GetPassword(o);
            }
        }));
    }

    @Override
    public void GetLockList(Activity activity, String xqId, int pageIndex, int pageSize, String propertyName, String token) {
        // pageIndex and pageSize pass straight through; the activity always sends a page size of
        // 10.
        addSubscribe(model.GetLockList( xqId,  pageIndex, pageSize,  propertyName,  token, new BaseObserver<TTLockListEntiy>(activity) {
            @Override
            protected void onSuccess(TTLockListEntiy list) {
                view.GetLockList(list);
            }
        }));
    }
}
