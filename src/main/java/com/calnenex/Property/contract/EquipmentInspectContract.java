/*
 * Declares the three sides of an equipment inspection list. It looks up types and XiaoquEntiy
 * records by keyword and queries patrols with a String-to-String map. The Model methods take no
 * Activity, while each Presenter method takes one first. The View receives the type list, the
 * XiaoquEntiy list, the whole EquipmentInspectEntiy and a refresh/load-more hook.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.EquipmentInspectEntiy;
import com.calnenex.Property.model.bean.EquipmentTypeEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;
import java.util.Map;

public interface EquipmentInspectContract {
    interface Model extends XContract.Model {
        BaseObserver GetEquipmentTypes(String keyword, BaseObserver observer);
        BaseObserver GetXiaoqus(String keyword, BaseObserver observer);
        /**
         * Every filter for the patrol query must be carried as a String entry in the map.
         */
        BaseObserver GetEquipmentPatrols(Map<String, String> map, BaseObserver observer);

    }
    interface View extends XContract.View {
        void getAddressPoint(List<EquipmentTypeEntiy> list);
        void setEquipment(EquipmentInspectEntiy point);
        void getWorkTask(List<XiaoquEntiy> boards);
        void showRefreshLoadmore();

    }
    interface Presenter extends XContract.Presenter {
        void GetEquipmentTypes(Activity mActivity,String keyword);
        void GetXiaoqus(Activity mActivity,String keyword);
        void GetEquipmentPatrols(Activity mActivity, Map<String, String> map);

    }

}
