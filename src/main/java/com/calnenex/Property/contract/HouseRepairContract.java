/*
 * Splits a paged maintenance lookup into Model, View and Presenter roles, with two query paths: by
 * owner (with a state, a filter map and a time filter) or by a xiaoquId with a keyword. Each
 * Presenter method mirrors its Model twin but takes an Activity in place of the observer.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.RepairEntiy;

import java.util.Map;

public interface HouseRepairContract {
    interface Model extends XContract.Model {
        /**
         * Takes the BaseObserver that will receive the reply and returns a BaseObserver to the
         * caller; pageIndex and pageSize pick the slice.
         */
        BaseObserver GetMaintainsByOwner(int maintainState, Map<String, String> map, int pageIndex, int pageSize, String timeFilter, BaseObserver observer);
        BaseObserver GetMaintainsByRoom(String xiaoquId, int pageIndex, int pageSize, String keyword, BaseObserver observer);
    }

    interface View extends XContract.View {
        void showRefreshLoadmore();
        void getWorkTask(RepairEntiy repair);
    }

    interface Presenter extends XContract.Presenter {
        void GetMaintainsByOwner(Activity activity, int maintainState, Map<String, String> map, int pageIndex, int pageSize, String timeFilter);
        void GetMaintainsByRoom(Activity activity, String xiaoquId, int pageIndex, int pageSize, String keyword);
    }
}
