/*
 * Loads the user's details by id, saves edited fields as a string map, and uploads an image as
 * Base64 with a file name. The URL of the uploaded image comes back through saveImage.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.UserInfoEntiy;

import java.util.Map;

public interface MyInfoContract {
    interface Model extends XContract.Model {
        BaseObserver GetUserInfo(String userId, BaseObserver observer);
        BaseObserver SaveUserInfo(Map<String,String> parms, BaseObserver observer);
        BaseObserver SaveImageBase64(String base64, String file_name, BaseObserver observer);
    }

    interface View extends XContract.View {
        /**
         * Receives a UserInfoEntiy despite its name.
         */
        void getMessage(UserInfoEntiy entiy);
        void saveImage(String url);
    }

    interface Presenter extends XContract.Presenter {
        void GetUserInfo(Activity activity, String userId);
        void SaveUserInfo(Activity activity, Map<String,String> parms);
        void SaveImageBase64(Activity activity, String base64, String file_name);
    }
}
