/*
 * Declares the three sides of loading one upkeep entry by String id plus a String named map. The
 * View receives a single KeepUpEntiy.ListBean rather than the enclosing entity.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.KeepUpEntiy;

public interface EquipmentMaintainDetailContract {
    interface Model extends XContract.Model {
        BaseObserver GetEquipmentUpkeep(String id, String map, BaseObserver observer);
    }
    interface View extends XContract.View {
        void setEquipment(KeepUpEntiy.ListBean point);
    }
    interface Presenter extends XContract.Presenter {
        void GetEquipmentUpkeep(Activity mActivity,String id, String map);
    }

}
