/*
 * Covers creating, viewing and deleting a greening check record. Lookups supply xiaoqu entries,
 * customers, getGreenCheckArem values and states to pick from. Images go up one at a time as
 * Base64 strings keyed by a timeMillis value, and the record is saved as a PostGreenClearBean.
 * GetGreenCheckInfo and DelGreenCheck both address a record by an int id and a userId.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.CustomerEntiy;
import com.calnenex.Property.model.bean.GreenCheckInfoEntiy;
import com.calnenex.Property.model.bean.PostGreenClearBean;
import com.calnenex.Property.model.bean.UploadImageBean;
import com.calnenex.Property.model.bean.ValuesEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;

public interface GreenCheckAddContract {
    interface Model extends XContract.Model {
        BaseObserver GetXiaoqus(String name, BaseObserver mBaseObserver);

        BaseObserver GetCustomers(int type, String name, BaseObserver mBaseObserver);

        BaseObserver getGreenCheckArem(int type, String name, BaseObserver mBaseObserver);

        /**
         * The Base64 string and its timeMillis key travel together, and the View's saveImage
         * callback takes the UploadImageBean result.
         */
        BaseObserver SaveImageBase64(String timeMillis, String strBase64, BaseObserver mBaseObserver);

        /**
         * No View callback in this contract reports the save result, and the same holds for
         * DelGreenCheck.
         */
        BaseObserver SaveGreeningCheck(PostGreenClearBean postGreenClearBean, BaseObserver mBaseObserver);

        BaseObserver getStates(BaseObserver mBaseObserver);

        BaseObserver GetGreenCheckInfo(int id, String userId, BaseObserver mBaseObserver);
        BaseObserver DelGreenCheck(int id, String userId, BaseObserver mBaseObserver);
    }

    interface View extends XContract.View {
        void getWorkTask(List<XiaoquEntiy> task);

        void GetCustomers(List<CustomerEntiy> task);

        /**
         * getGreenCheckArem and getStates both deliver ValuesEntiy lists, so an implementation can
         * tell them apart only by which callback fires.
         */
        void getGreenCheckArem(List<ValuesEntiy> task);

        void saveImage(UploadImageBean task);

        void getStates(List<ValuesEntiy> task);
        void getGreenCheckInfo(GreenCheckInfoEntiy greenCheckInfoEntiy);

    }

    interface Presenter extends XContract.Presenter {
        void GetXiaoqus(Activity context, String name);

        void GetCustomers(Activity context, int type, String name);

        void getGreenCheckArem(Activity context, int type, String name);

        void SaveImageBase64(Activity context, String timeMillis, String strBase64);

        void SaveGreeningCheck(Activity context, PostGreenClearBean postGreenClearBean);

        void getStates(Activity context);

        void GetGreenCheckInfo(Activity context, int id, String userId);
        void DelGreenCheck(Activity context, int id, String userId);
    }
}
