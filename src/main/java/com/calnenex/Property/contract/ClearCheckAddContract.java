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

/**
 * Contract for adding, editing and deleting a cleaning check: it loads the pick lists (communities,
 * staff, clean areas, check results), uploads photos and saves the record.
 */
public interface ClearCheckAddContract {
    interface Model extends XContract.Model {
        BaseObserver SaveClearCheck(PostGreenClearBean bean, BaseObserver observer);

        BaseObserver DelClearCheck(int id, String token, BaseObserver observer);

        BaseObserver GetGreenCheckInfo(int id, String token, BaseObserver observer);

        BaseObserver GetCustomers(int xiaoquId, String token, BaseObserver observer);

        BaseObserver GetSelectClearAreas(int xiaoquId, String token, BaseObserver observer);

        BaseObserver GetXiaoqus(String token, BaseObserver observer);

        /**
         * The check results (状态) of a cleaning check; needs no arguments.
         */
        BaseObserver getStates(BaseObserver observer);

        /**
         * imgStr is the picture as a "data:image/jpeg;base64," string.
         */
        BaseObserver SaveImageBase64(String fileName, String imgStr, BaseObserver observer);
    }

    interface View extends XContract.View {
        void getGreenCheckInfo(GreenCheckInfoEntiy checkEntiy);

        void getWorkTask(List<XiaoquEntiy> xiaoqus);

        void GetCustomers(List<CustomerEntiy> customers);

        void getSelectClearAreas(List<ValuesEntiy> areas);

        void getStates(List<ValuesEntiy> list);

        /**
         * Receives the upload result of one photo.
         */
        void saveImage(UploadImageBean bean);
    }

    interface Presenter extends XContract.Presenter {
        /**
         * Closes the screen with RESULT_OK on success.
         */
        void SaveClearCheck(Activity activity, PostGreenClearBean bean);

        /**
         * Closes the screen with result code 1 on success, so the caller can tell a delete from a
         * save.
         */
        void DelClearCheck(Activity activity, int id, String token);

        void GetCustomers(Activity activity, int xiaoquId, String token);

        void GetSelectClearAreas(Activity activity, int xiaoquId, String token);

        void GetGreenCheckInfo(Activity activity, int id, String token);

        void GetXiaoqus(Activity activity, String token);

        void getStates(Activity activity);

        /**
         * Reads the file at path and uploads it as Base64 under fileName; an empty path is refused
         * with a toast.
         */
        void SaveImageBase64(Activity activity, String fileName, String path);
    }
}
