/*
 * Defines the roles for listing equipment. Presenter.GetEquipments takes an Activity and a string
 * filter map, the Model takes the map with a BaseObserver and returns one, and the View receives
 * an EquipmentEntiy.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.EquipmentEntiy;

import java.util.Map;

public interface EquipmentSelectContract {
    interface Model extends XContract.Model {
        BaseObserver GetEquipments(Map<String, String> map, BaseObserver mBaseObserver);
    }

    interface View extends XContract.View {
        void showRefreshLoadmore();
        void setEquipment(EquipmentEntiy equipmentEntiy);
    }

    interface Presenter extends XContract.Presenter {
        void GetEquipments(Activity context, Map<String, String> map);
    }
}
