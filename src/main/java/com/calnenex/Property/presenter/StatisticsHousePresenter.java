/*
 * Fetches the room-state report for one xiaoqu and hands the HouseStatisticsEntiy reply to
 * view.getHouse. Only onSuccess is overridden, so failures are left to BaseObserver.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.StatisticsHouseContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.StatisticsHouseModel;
import com.calnenex.Property.model.bean.HouseStatisticsEntiy;

public class StatisticsHousePresenter extends XBasePresenter<StatisticsHouseContract.View, StatisticsHouseModel> implements StatisticsHouseContract.Presenter {

    @Override
    public void GetRoomStateReprot(Activity activity, int xiaoquId, String token) {
        // xiaoquId is not checked here and goes straight to the model along with the token.
        addSubscribe(model.GetRoomStateReprot(xiaoquId, token, new BaseObserver<HouseStatisticsEntiy>(activity) {
            @Override
            protected void onSuccess(HouseStatisticsEntiy entiy) {
                view.getHouse(entiy);
            }
        }));
    }
}
