/*
 * Pairs a single xiaoqu info lookup with a room query driven by a string map. The View receives
 * one XiaoquEntiy or one HouseRoomEntiy per reply. The Presenter methods mirror the Model ones,
 * with an Activity in place of the observer.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.HouseRoomEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.Map;

public interface HouseSelectFContract {
    interface Model extends XContract.Model {
        BaseObserver GetXiaoquInfo(int xiaoquId, String keyWords, BaseObserver observer);
        BaseObserver GetRooms( Map<String,String> parmas, BaseObserver observer);
    }

    interface View extends XContract.View {
        void showRefreshLoadmore();
        void getWorkTask(XiaoquEntiy xiaoqu);
        void GetRooms(HouseRoomEntiy entiy);
    }

    interface Presenter extends XContract.Presenter {
        void GetXiaoquInfo(Activity activity, int xiaoquId, String keyWords);
        /**
         * The map goes through in the same shape that the Model's GetRooms takes.
         */
        void GetRooms(Activity activity, Map<String,String> parms);

    }
}
