/*
 * Reads an owner record either by room id or by owner id, and saves an owner from a field map.
 * Both reads deliver to the same view callback, getOwner, so the view handles either source the
 * same way.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.HouseOwnerContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.HouseOwnerModel;
import com.calnenex.Property.model.bean.OwnerInfoBean;
import com.calnenex.common.utils.Toast;

import java.util.Map;

public class HouseOwnerPresenter extends XBasePresenter<HouseOwnerContract.View,HouseOwnerModel>
        implements HouseOwnerContract.Presenter {
    @Override
    public void GetOwnerByRoom(final Activity activity, String roomId, String token) {
        addSubscribe(model.GetOwnerByRoom(activity, roomId, token, new BaseObserver<OwnerInfoBean>(activity) {
            @Override
            protected void onSuccess(OwnerInfoBean bean) {
                view.getOwner(bean);
            }
        }));
    }

    @Override
    public void GetOwner(final Activity activity, int ownerId, String token) {
        addSubscribe(model.GetOwner(activity, ownerId, token, new BaseObserver<OwnerInfoBean>(activity) {
            @Override
            protected void onSuccess(OwnerInfoBean bean) {
                view.getOwner(bean);
            }
        }));
    }

    @Override
    public void SaveOwner(final Activity activity, Map< String, String> map) {
        // On success the save shows a toast and closes the screen. The record returned by the
        // server is not passed to the view. finish is called only from onSuccess, so the activity
        // stays open with its input unless the save succeeds.
        addSubscribe(model.SaveOwner(activity, map, new BaseObserver<OwnerInfoBean>(activity) {
            @Override
            protected void onSuccess(OwnerInfoBean bean) {
                Toast.show(activity,"保存成功");
                activity.finish();
            }
        }));
    }
}
