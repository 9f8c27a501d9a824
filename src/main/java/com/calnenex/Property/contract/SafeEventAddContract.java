/*
 * Declares view, model and presenter roles for recording an event: loading xiaoqus and event types
 * to choose from, uploading an image as Base64 text, and saving the event from a String map. The
 * view receives xiaoqus through getWorkTask, types as a SafeEventTypeEntiy list, and a String
 * through saveImage.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.SafeEventTypeEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;
import java.util.Map;

public interface SafeEventAddContract {

    interface View extends XContract.View{

        void getWorkTask(List<XiaoquEntiy> xiaoquEntiyList);
        void getEventTypeList(List<SafeEventTypeEntiy> typeEntiyList);
        void saveImage(String image);


    }

    interface Model extends XContract.Model{
         BaseObserver SaveSecurityEvent(Map<String, String> map,BaseObserver observer);

         BaseObserver GetXiaoqus(String regId,BaseObserver observer);
         BaseObserver GetTypes(String keyWord,BaseObserver observer);
         BaseObserver SaveImageBase64(String recordId,String imageBase64,BaseObserver observer);


    }

    interface Presenter extends XContract.Presenter{
        /**
         * The Activity parameter is named Activity, the same as its type.
         */
        void SaveSecurityEvent(Activity Activity,Map<String, String> map);
        void GetXiaoqus(Activity activity,String regId);
        /**
         * The presenter names this parameter regId while the model's GetTypes calls it keyWord;
         * both are a single String.
         */
        void GetTypes(Activity activity,String regId);
        void SaveImageBase64(Activity activity,String recordId,String imageBase64);

    }



}
