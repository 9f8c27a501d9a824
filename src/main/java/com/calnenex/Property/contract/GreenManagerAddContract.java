/*
 * Covers creating or deleting a greening event. The screen loads xiaoqu entries, customers,
 * getGreenCheckArem values, event types and states to pick from. It uploads images one at a time
 * as Base64 strings keyed by timeMillis, then saves the event as a PostGreenClearBean. Model
 * methods take and return a BaseObserver, while Presenter methods take an Activity and return
 * nothing.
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

public interface GreenManagerAddContract {
    interface Model extends XContract.Model {
        BaseObserver GetXiaoqus(String name, BaseObserver mBaseObserver);

        BaseObserver GetCustomers(int type, String name, BaseObserver mBaseObserver);

        BaseObserver getGreenCheckArem(int type, String name, BaseObserver mBaseObserver);

        BaseObserver getSelectEventTypes(BaseObserver mBaseObserver);

        BaseObserver SaveImageBase64(String timeMillis, String strBase64, BaseObserver mBaseObserver);

        /**
         * This uses the same PostGreenClearBean type as the greening check save, and no View
         * callback here reports the save or delete result.
         */
        BaseObserver SaveGreeningEvent(PostGreenClearBean postGreenClearBean, BaseObserver mBaseObserver);
        BaseObserver DelGreenEvent(int id, String userId, BaseObserver mBaseObserver);
        BaseObserver getStates(BaseObserver mBaseObserver);
    }

    interface View extends XContract.View {
        void getWorkTask(List<XiaoquEntiy> task);

        void GetCustomers(List<CustomerEntiy> task);

        void getGreenCheckArem(List<ValuesEntiy> task);

        /**
         * Three callbacks here take a List of ValuesEntiy (getGreenCheckArem, getSelectEventTypes
         * and getStates), and only the method name distinguishes them.
         */
        void getSelectEventTypes(List<ValuesEntiy> task);

        void saveImage(UploadImageBean task);

        void getStates(List<ValuesEntiy> task);
    }

    interface Presenter extends XContract.Presenter {
        void GetXiaoqus(Activity context, String name);

        void GetCustomers(Activity context, int type, String name);

        void getGreenCheckArem(Activity context, int type, String name);

        void getSelectEventTypes(Activity context);

        void SaveImageBase64(Activity context, String timeMillis, String strBase64);

        void SaveGreeningEvent(Activity context, PostGreenClearBean postGreenClearBean);
        void DelGreenEvent(Activity context, int id, String userId);
        void getStates(Activity context);
    }
}
