/*
 * Carries one room state report query: the Presenter takes an Activity, tab index and search
 * value, the Model takes the same two values with a BaseObserver, and the View receives a
 * HouseStatisticsEntiy. The signatures match GetRoomStateReprot in StatisticsContract.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.HouseStatisticsEntiy;

/**
 * @Description: 接口类
 */
public interface StatisticsHouseContract {

    interface View extends XContract.View {
        void getHouse(HouseStatisticsEntiy houseStatisticsEntiy);
    }

    interface Presenter extends XContract.Presenter {
        void GetRoomStateReprot(Activity context, int TabIndex, String searchVaule);
    }

    interface Model extends XContract.Model {
        BaseObserver GetRoomStateReprot(int TabIndex, String searchVaule, BaseObserver observer);
    }
}
