/*
 * Declares the three sides of a patrol notice request driven by a String-to-String map. The whole
 * EquipmentInspectEntiy reaches the View through setEquipment, and the View also has a
 * refresh/load-more hook.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.EquipmentInspectEntiy;

import java.util.Map;

public interface EquipmentInspectDetailContract {
    interface Model extends XContract.Model {
        /**
         * Carries every filter as a String entry in the map, with no typed id argument.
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
