/*
 * Requests one page of an owner's rooms, given pageIndex and pageSize, and delivers the
 * OwnerManagerEntiy through view.getWorkTask.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.OwnerHouseContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.OwnerHouseModel;
import com.calnenex.Property.model.bean.OwnerManagerEntiy;

/**
 * @Function: 业主房间
 */
public class OwnerHousePresenter extends XBasePresenter<OwnerHouseContract.View, OwnerHouseModel>
        implements OwnerHouseContract.Presenter {

    @Override
    public void GetRoomsByOwner(Activity activity, int ownerId, int pageIndex, int pageSize, String token) {
        // Unlike the family list request, this one sends pageSize explicitly and does not pass the
        // activity to the model.
        addSubscribe(model.GetRoomsByOwner(ownerId, pageIndex, pageSize,token,new BaseObserver<OwnerManagerEntiy>(activity) {
            @Override
            protected void onSuccess(OwnerManagerEntiy data) {
                view.getWorkTask(data);
            }

            @Override
            public void onComplete() {
                // After the base completion handling, showRefreshLoadmore updates the list's
                // refresh or load-more state.
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }
}
