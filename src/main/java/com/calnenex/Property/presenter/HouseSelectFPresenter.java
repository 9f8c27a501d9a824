/*
 * Loads rooms and residential-area details for a house selection screen. Each request goes to the
 * model with a BaseObserver tied to the given activity, and each result goes to the view. GetRooms
 * forwards the caller's query map unchanged, while GetXiaoquInfo sends the area id and token.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.HouseSelectFContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.HouseSelectFModel;
import com.calnenex.Property.model.bean.HouseRoomEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.Map;

public class HouseSelectFPresenter extends XBasePresenter<HouseSelectFContract.View, HouseSelectFModel>
        implements HouseSelectFContract.Presenter {


    @Override
    public void GetRooms(Activity activity, Map<String, String> map) {
        addSubscribe(model.GetRooms(map,new BaseObserver<HouseRoomEntiy>(activity) {
            @Override
            protected void onSuccess(HouseRoomEntiy data) {
                view.GetRooms(data);
            }

            @Override
            public void onComplete() {
                // Base completion handling runs first, then the view is told to end its refresh or
                // load-more state. This sits in onComplete, apart from onSuccess, which only
                // passes the data on.
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }

    @Override
    public void GetXiaoquInfo(Activity activity, int xiaoquId, String token) {
        addSubscribe(model.GetXiaoquInfo(xiaoquId,token, new BaseObserver<XiaoquEntiy>(activity) {
            @Override
            protected void onSuccess(XiaoquEntiy data) {
                // The area details go to a view callback named getWorkTask, as the contract
                // declares it.
                view.getWorkTask(data);
            }
        }));
    }
}
