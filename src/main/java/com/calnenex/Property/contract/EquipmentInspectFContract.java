/*
 * Declares the same members as EquipmentInspectDetailContract: a patrol notice request by
 * String-to-String map. The View receives the whole EquipmentInspectEntiy and a refresh/load-more
 * hook.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.EquipmentInspectEntiy;

import java.util.Map;

public interface EquipmentInspectFContract {
    interface Model extends XContract.Model {
        /**
         * Carries every filter as a String entry in the map.
         */
        BaseObserver GetEquipmentPatrolNotices(Map<String, String> map, BaseObserver observer);
    }
    interface View extends XContract.View {
        void setEquipment(EquipmentInspectEntiy point);
        void showRefreshLoadmore();

    }
    interface Presenter extends XContract.Presenter {
        void GetEquipmentPatrolNotices(Activity mActivity, Map<String, String> map);

    }

}
