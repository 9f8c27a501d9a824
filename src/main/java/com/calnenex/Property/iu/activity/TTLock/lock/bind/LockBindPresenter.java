/*
 * Connects the lock-binding screen to its model: each method starts one request, wraps the
 * response in a BaseObserver bound to the activity and registers it with addSubscribe. Search
 * results go to view.getRoom. A successful upload shows a toast, sets RESULT_OK and finishes the
 * activity itself. An upload error goes to view.bindfaild after the base handling. A successful
 * rebind goes to view.reLockNameTTSuccess.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.bind;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.PropertysBean;
import com.calnenex.Property.presenter.XBasePresenter;
import com.calnenex.common.utils.Toast;

import java.util.List;

public class LockBindPresenter extends XBasePresenter<LockBindContract.View, LockBindModel>
        implements LockBindContract.Presenter {

    @Override
    public void GetSearchRoomDatas(Activity activity, String key, String token) {
        addSubscribe(model.GetSearchRoomDatas(key, token, new BaseObserver<List<PropertysBean>>(activity) {
            @Override
            protected void onSuccess(List<PropertysBean> o) {
                view.getRoom(o);
            }

        }));
    }

    @Override
    public void lockInitialize(Activity activity, int XiaoquId, String PropertyId, String lockData, String lockAlias, int nbInitSuccess, String token) {
        addSubscribe(model.lockInitialize(XiaoquId,PropertyId,lockData,lockAlias,nbInitSuccess,token, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String o) {
                Toast.show(activity,"添加锁成功");
                activity.setResult(Activity.RESULT_OK);
                activity.finish();

            }
            @Override
            public void onError(Throwable NetThrowable) {
                // Base error handling runs before the view resets the lock.
                super.onError(NetThrowable);
                view.bindfaild();
            }
        }));

    }

    @Override
    public void ReLockNameTT(Activity activity, String id, String PropertyId, String token) {
        addSubscribe(model.ReLockNameTT(id,PropertyId,token, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String o) {
                view.reLockNameTTSuccess();
            }
            @Override
            public void onError(Throwable NetThrowable) {
                // Rebind errors get only the base handling, and the screen stays open.
                super.onError(NetThrowable);
            }
        }));
    }
}
