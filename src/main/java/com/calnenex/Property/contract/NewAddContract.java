/*
 * Backs an editor for one item: load by id, save from a string map, upload a Base64 image, and
 * fetch the category and xiaoqu lists for the form's choices. Each Model call has a Presenter twin
 * that takes an Activity, and each fetch has a matching View callback. SaveInformation has no
 * callback.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.MessageManagerEntiy;
import com.calnenex.Property.model.bean.NewCategroyEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;
import java.util.Map;

public interface NewAddContract {
    interface Model extends XContract.Model {
        BaseObserver GetInfo(int id, String keyWords, BaseObserver observer);
        BaseObserver SaveInformation(Map<String,String> parms, BaseObserver observer);
        BaseObserver SaveImageBase64(String base64, String file_name, BaseObserver observer);
        BaseObserver GetInformationCategorys(int id, String keyWords, BaseObserver observer);
        BaseObserver GetXiaoqus(String xiaoquId, BaseObserver observer);
    }

    interface View extends XContract.View {
        /**
         * Uses the same MessageManagerEntiy.ListBean type as the notice contracts.
         */
        void getMessage(MessageManagerEntiy.ListBean entiy);
        void saveImage(String url);
        void getNewCategroy(List<NewCategroyEntiy> categroy);
        void getWorkTask(List<XiaoquEntiy> xiaoqus);
    }

    interface Presenter extends XContract.Presenter {
        void GetInfo(Activity activity, int id, String keyWords);
        void SaveInformation(Activity activity, Map<String,String> parms);
        void SaveImageBase64(Activity activity, String base64, String file_name);
        void GetInformationCategorys(Activity activity, int id, String keyWords);
        void GetXiaoqus(Activity activity, String xiaoquId);
    }
}
