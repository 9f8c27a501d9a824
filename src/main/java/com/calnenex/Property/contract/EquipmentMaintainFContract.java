/*
 * Declares the three roles for an equipment upkeep query: the Presenter takes an Activity and a
 * string filter map, the Model sends that map with a BaseObserver, and the View receives one
 * KeepUpEntiy.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.KeepUpEntiy;

import java.util.Map;

public interface EquipmentMaintainFContract {
    interface Model extends XContract.Model {
        BaseObserver GetEquipmentUpkeeps(Map<String, String> map, BaseObserver mBaseObserver);
    }

    interface View extends XContract.View {
        void showRefreshLoadmore();
        void setEquipment(KeepUpEntiy keepUpEntiy);
    }

    interface Presenter extends XContract.Presenter {
        void GetEquipmentUpkeeps(Activity context, Map<String, String> map);
    }
}
