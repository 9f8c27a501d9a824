/*
 * Declares the three sides of an equipment upkeep list. Types are looked up by keyword, and
 * upkeeps are queried with a String-to-String map. The View gets the type list through
 * getAddressPoint, the whole KeepUpEntiy through setEquipment, and a refresh/load-more hook.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.EquipmentTypeEntiy;
import com.calnenex.Property.model.bean.KeepUpEntiy;

import java.util.List;
import java.util.Map;

public interface EquipmentMaintainContract {
    interface Model extends XContract.Model {

        BaseObserver GetEquipmentTypes(String keyword, BaseObserver observer);
        /**
         * Carries every filter as a String entry in the map, with no typed page argument.
         */
        BaseObserver GetEquipmentUpkeeps(Map<String,String>map, BaseObserver observer);

    }
    interface View extends XContract.View {

        void getAddressPoint(List<EquipmentTypeEntiy> list);
        void setEquipment(KeepUpEntiy point);
        void showRefreshLoadmore();

    }
    interface Presenter extends XContract.Presenter {

        void GetEquipmentTypes(Activity mActivity,String keyword);
        void GetEquipmentUpkeeps(Activity mActivity,Map<String,String>map);

    }
}
