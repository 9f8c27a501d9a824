/*
 * Supports a fee order query screen with two searches and one order request. The searches resolve
 * rooms from a contact number and owners from a room name. The order request is driven by a
 * parameter map. Each result is forwarded to its matching view callback. Only the order request
 * signals completion to the view, through showRefreshLoadmore. The two searches leave completion
 * to the base observer and construct it with false as the second argument.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.FeeOrderQueryContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.FeeOrderQueryModel;
import com.calnenex.Property.model.bean.OwnersBean;
import com.calnenex.Property.model.bean.PayRecordEntiy;
import com.calnenex.Property.model.bean.PropertysBean;

import java.util.List;
import java.util.Map;

public class FeeOrderQueryPresenter extends XBasePresenter<FeeOrderQueryContract.View, FeeOrderQueryModel>
        implements FeeOrderQueryContract.Presenter {

    @Override
    public void GetSearchRoomDatas(Activity activity, String ContactNumber, String token) {
        // ContactNumber is forwarded together with the token, and the room list reaches
        // view.getRoom unchanged.
        addSubscribe(model.GetSearchRoomDatas(ContactNumber, token, new BaseObserver<List<PropertysBean>>(activity, false) {
            @Override
            protected void onSuccess(List<PropertysBean> simpleResponse) {
                view.getRoom(simpleResponse);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }));
    }

    @Override
    public void GetSearchOwners(Activity activity, String roomName, String token) {
        addSubscribe(model.GetSearchOwners(roomName, token, new BaseObserver<List<OwnersBean>>(activity, false) {
            @Override
            protected void onSuccess(List<OwnersBean> simpleResponse) {
                view.getOwners(simpleResponse);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }));
    }

    @Override
    public void GetOrders(Activity activity, Map<String, String> map) {
        // The whole PayRecordEntiy response goes to view.getOrders, and the caller's map supplies
        // all the query fields.
        addSubscribe(model.GetOrders(map, new BaseObserver<PayRecordEntiy>(activity) {
            @Override
            protected void onSuccess(PayRecordEntiy simpleResponse) {
                view.getOrders(simpleResponse);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Called after super.onComplete(), so the view ends its refresh or load-more state
                // only once base completion handling has run.
                view.showRefreshLoadmore();
            }
        }));
    }
}
