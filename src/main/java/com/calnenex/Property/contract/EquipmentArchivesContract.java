/*
 * Declares the three sides of an equipment list: type lookup by keyword, XiaoquEntiy lookup by
 * keyword, and an equipment query driven by a String-to-String map. The Model methods here take no
 * Activity, while each Presenter method still takes one first. The View gets the type list through
 * getAddressPoint, the XiaoquEntiy list through getWorkTask, and the whole EquipmentEntiy through
 * setEquipment.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.EquipmentEntiy;
import com.calnenex.Property.model.bean.EquipmentTypeEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;
import java.util.Map;

public interface EquipmentArchivesContract {
    interface Model extends XContract.Model {
        BaseObserver GetEquipmentTypes(String keyword, BaseObserver observer);
        BaseObserver GetXiaoqus(String keyword, BaseObserver observer);
        BaseObserver GetEquipments(Map<String,String>map, BaseObserver observer);

    }
    interface View extends XContract.View {
        /**
         * Despite its name, this callback takes the EquipmentTypeEntiy list.
         */
        void getAddressPoint(List<EquipmentTypeEntiy> list);
        void getWorkTask(List<XiaoquEntiy> boards);
        void showRefreshLoadmore();
        void setEquipment(EquipmentEntiy point);
    }
    interface Presenter extends XContract.Presenter {
        void GetEquipmentTypes(Activity mActivity,String keyword);
        void GetXiaoqus(Activity mActivity,String keyword);
        void GetEquipments(Activity mActivity, Map<String,String>map);
    }
}
