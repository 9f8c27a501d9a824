/*
 * Declares view, model and presenter roles for saving and reading a record point and for uploading
 * an image as Base64 text. The view has one callback, saveImage, which takes a String. No callback
 * here takes the result of SaveRecordPoint or GetRecordPoint.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.PostNightSignBean;

public interface NightSignContract {

    interface View extends XContract.View{
        void saveImage(String image);


    }

    interface Model extends XContract.Model{

        BaseObserver SaveRecordPoint(PostNightSignBean postNightSignBean,BaseObserver observer);
        BaseObserver GetRecordPoint(String pointId,String recordId,BaseObserver observer);
        /**
         * The image travels as Base64 text together with the recordId it belongs to.
         */
        BaseObserver SaveImageBase64(String recordId,String imageBase64,BaseObserver observer);


    }

    interface Presenter extends XContract.Presenter{
        void SaveRecordPoint(Activity activity,PostNightSignBean postNightSignBean);
        void GetRecordPoint(Activity activity,String pointId,String recordId);
        void SaveImageBase64(Activity activity,String recordId,String imageBase64);


    }



}
