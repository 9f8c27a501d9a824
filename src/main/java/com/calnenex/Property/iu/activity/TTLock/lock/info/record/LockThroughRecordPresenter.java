/*
 * Wraps each model call in a BaseObserver bound to the given Activity and passes the returned
 * observer to addSubscribe. Only successful results are forwarded, each to the view's matching
 * method. Record pages go to getWorkTask, new lock data to setLockData, and a completed clear to
 * resetPwdSuccess.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.record;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.TTLockRecordEntiy;
import com.calnenex.Property.presenter.XBasePresenter;

public class LockThroughRecordPresenter extends XBasePresenter<LockThroughRecordContract.View, LockThroughRecordModel> implements LockThroughRecordContract.Presenter {


    @Override
    public void GetRecordList(Activity aty,String xqId, String equId, int searchType, String searchContent, int pageIndex, int pageSize, String startTime, String endTime, String token) {
        addSubscribe(model.GetRecordList(xqId, equId, searchType, searchContent, pageIndex, pageSize, startTime, endTime, token, new BaseObserver<TTLockRecordEntiy>(aty) {
            @Override
            protected void onSuccess(TTLockRecordEntiy result) {
                // The result is passed through unchecked, and getWorkTask handles a null or empty
                // page.
                view.getWorkTask(result);
            }
        }));
    }

    @Override
    public void UpdateLockDataTT(Activity aty,String id, String lockData, String token) {
        addSubscribe(model.UpdateLockDataTT(id, lockData, token, new BaseObserver<String>(aty) {
            @Override
            protected void onSuccess(String result) {
                // The server's lock data string replaces the lockData held by the activity's lock
                // info.
                view.setLockData(result);
            }
        }));
    }

    @Override
    public void ClearPasswordTT(Activity aty,String id, String token) {
        addSubscribe(model.ClearPasswordTT(id, token, new BaseObserver<String>(aty) {
            @Override
            protected void onSuccess(String result) {
                // This makes the activity reload the record list from page 1.
                view.resetPwdSuccess(result);
            }
        }));
    }
}
