/*
 * Declares the three sides of loading one piece of equipment and its factor data. Both are keyed
 * by a String equipment id plus a String named map. The View receives a single
 * EquipmentEntiy.ListBean and an EquipmentKeepEntiy.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.EquipmentEntiy;
import com.calnenex.Property.model.bean.EquipmentKeepEntiy;

public interface EquipmentInfoFContract {
    interface Model extends XContract.Model {
        BaseObserver GetEquipment(String equipId, String map, BaseObserver observer);
        /**
         * Uses the same String id and map pair as GetEquipment, so both requests can be made from
         * one id.
         */
        BaseObserver GetFactor(String equipId, String map, BaseObserver observer);

    }
    interface View extends XContract.View {
        /**
         * Takes one ListBean item rather than the enclosing EquipmentEntiy.
         */
        void setEquipmentInfo(EquipmentEntiy.ListBean point);
        void setEquipmentKeep(EquipmentKeepEntiy keep);

    }
    interface Presenter extends XContract.Presenter {
        void GetEquipment(Activity mActivity,String id, String map);
        void GetFactor(Activity mActivity,String id, String map);

    }

}
