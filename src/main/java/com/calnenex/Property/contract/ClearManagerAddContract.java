/*
 * Declares what a clean-record form needs from its layers: option lists for states, types and
 * areas, XiaoquEntiy and customer lookups, saving a PostGreenClearBean, a Base64 image upload, and
 * deleting a record. Each Presenter method takes an Activity plus the Model method's arguments
 * without the observer. Results come back through the View callbacks, each typed by the bean its
 * list holds.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.CustomerEntiy;
import com.calnenex.Property.model.bean.PostGreenClearBean;
import com.calnenex.Property.model.bean.UploadImageBean;
import com.calnenex.Property.model.bean.ValuesEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;

public interface ClearManagerAddContract {
    interface  Model extends XContract.Model {
        BaseObserver GetSelectClearStates(BaseObserver observer);
        BaseObserver GetSelectClearTypes(BaseObserver observer);
        /**
         * The area list is keyed by an int areaId with an extra String argument named map; the
         * Presenter form keeps the same int and String pair after the Activity.
         */
        BaseObserver GetSelectClearAreas(int areaId,String map, BaseObserver observer);
        BaseObserver GetXiaoqus(String keyword, BaseObserver observer);
        BaseObserver GetCustomers(int houseId,String map, BaseObserver observer);
        /**
         * The whole record is passed as one PostGreenClearBean instead of separate fields.
         */
        BaseObserver SaveCleanRecord(PostGreenClearBean builder, BaseObserver observer);
        /**
         * Image upload takes the owning id and the image both as Strings. On the View side the
         * reply arrives as an UploadImageBean through saveImage.
         */
        BaseObserver SaveImageBase64(String id,String image, BaseObserver observer);
        /**
         * Deletion uses an int id, unlike the String id of the image upload, so a caller holding
         * one form must convert it before calling the other.
         */
        BaseObserver DelCleanRecord(int id,String map,BaseObserver observer);

    }
    interface View extends XContract.View {

        void GetSelectClearStates(List<ValuesEntiy> list);
        void GetSelectClearTypes(List<ValuesEntiy> list);
        void GetSelectClearAreas(List<ValuesEntiy> list);
        void getWorkTask(List<XiaoquEntiy> boards);
        void GetCustomers(List<CustomerEntiy> list);
        void saveImage(UploadImageBean bean);

    }
    interface Presenter extends XContract.Presenter {

        void GetSelectClearStates(Activity mActivity);
        void GetSelectClearTypes(Activity mActivity);
        void GetSelectClearAreas(Activity mActivity,int areaId,String map);
        /**
         * The second parameter is named map here but keyword in the Model method it corresponds
         * to; both are plain Strings in the same position.
         */
        void GetXiaoqus(Activity mActivity,String map);
        void GetCustomers( Activity mActivity,int houseId,String map);
        void SaveCleanRecord(Activity mActivity,PostGreenClearBean builder);
        void SaveImageBase64(Activity mActivity,String id,String image);
        void DelCleanRecord(Activity mActivity,int id,String map);


    }
}
