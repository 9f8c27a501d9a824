/*
 * Declares the three sides of adding an equipment upkeep entry. It loads keep levels by keyword,
 * loads customers by int house id, saves a PostEquimentMaintainBean, and uploads a Base64 image
 * under a String id. Each Presenter method takes an Activity plus the Model arguments without the
 * observer. Results reach the View as a CustomerEntiy list and an UploadImageBean.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.CustomerEntiy;
import com.calnenex.Property.model.bean.EquipmentTypeEntiy;
import com.calnenex.Property.model.bean.KeepUpEntiy;
import com.calnenex.Property.model.bean.PostEquimentMaintainBean;
import com.calnenex.Property.model.bean.UploadImageBean;

import java.util.List;

public interface EquipmentMaintainAddContract {
    interface Model extends XContract.Model {
        /**
         * The keep-level lookup takes only a keyword; no View method here takes a list named for
         * levels.
         */
        BaseObserver GetKeepLevels(String keyword, BaseObserver observer);
        BaseObserver SaveEquipmentUpkeep(PostEquimentMaintainBean builder, BaseObserver observer);
        BaseObserver GetCustomers(int houseId, String map, BaseObserver observer);
        /**
         * Both the id and the image are Strings, while GetCustomers keys by an int house id.
         */
        BaseObserver SaveImageBase64(String id,String image, BaseObserver observer);
    }
    interface View extends XContract.View {
        void getAddressPoint(List<EquipmentTypeEntiy> list);
        /**
         * Takes the whole KeepUpEntiy rather than one of its items.
         */
        void setEquipment(KeepUpEntiy point);
        void showRefreshLoadmore();
        void GetCustomers(List<CustomerEntiy> list);
        void saveImage(UploadImageBean bean);
    }

    interface Presenter extends XContract.Presenter {

        void GetKeepLevels(Activity mActivity, String keyword);
        void SaveEquipmentUpkeep(Activity mActivity, PostEquimentMaintainBean builder);
        void GetCustomers(Activity mActivity,int houseId, String map);
        void SaveImageBase64(Activity mActivity,String id,String image);
    }
}
