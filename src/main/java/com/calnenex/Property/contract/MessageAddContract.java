/*
 * Supports an edit screen that loads one notice by id, saves it from a string map, and uploads an
 * image as Base64 with a file name. The upload result reaches the View as a URL string through
 * saveImage, and the loaded notice arrives as a ListBean through getMessage.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.MessageManagerEntiy;

import java.util.Map;

public interface MessageAddContract {
    interface Model extends XContract.Model {
        BaseObserver GetInfo(int id, String keyWords, BaseObserver observer);
        BaseObserver SaveNotice(Map<String,String> parms, BaseObserver observer);
        BaseObserver SaveImageBase64(String base64, String file_name, BaseObserver observer);
    }

    interface View extends XContract.View {
        void getMessage(MessageManagerEntiy.ListBean entiy);
        void saveImage(String url);
    }

    interface Presenter extends XContract.Presenter {
        void GetInfo(Activity activity, int id, String keyWords);
        void SaveNotice(Activity activity, Map<String,String> parms);
        void SaveImageBase64(Activity activity, String base64, String file_name);
    }
}
