/*
 * Declares the same Model, View and Presenter members as EquipmentFunctionContract: type lookup by
 * keyword and a maintenance query by String map. The View gets the EquipmentTypeEntiy list, the
 * whole FunctionEntiy and a refresh/load-more hook.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.EquipmentTypeEntiy;
import com.calnenex.Property.model.bean.FunctionEntiy;

import java.util.List;
import java.util.Map;

public interface EquipmentFunctionFContract {
    interface Model extends XContract.Model {
        BaseObserver GetEquipmentTypes(String keyword, BaseObserver observer);
        /**
         * Filters arrive only as String entries in the map, with no typed page or size argument.
         */
        BaseObserver GetEquipmentMaintains(Map<String, String> map, BaseObserver observer);

    }
    interface View extends XContract.View {
        void getAddressPoint(List<EquipmentTypeEntiy> list);
        void setEquipment(FunctionEntiy point);
        void showRefreshLoadmore();

    }
    interface Presenter extends XContract.Presenter {
        void GetEquipmentTypes(Activity mActivity,String keyword);
        void GetEquipmentMaintains(Activity mActivity, Map<String, String> map);

    }

}
