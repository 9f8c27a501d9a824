/*
 * Declares the three sides of finishing an equipment upkeep as a PostEquimentMaintainBean and
 * uploading a Base64 image. Both the upload's id and image are Strings, and the reply reaches the
 * View as an UploadImageBean.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.PostEquimentMaintainBean;
import com.calnenex.Property.model.bean.UploadImageBean;

public interface EquipmentMaintainComContract {
    interface Model extends XContract.Model {
        /**
         * Sends the whole record as one bean, the same bean type that SaveEquipmentUpkeep uses.
         */
        BaseObserver FinishEquipmentUpkeep(PostEquimentMaintainBean builder, BaseObserver observer);
        BaseObserver SaveImageBase64(String id,String image, BaseObserver observer);
    }
    interface View extends XContract.View {
        void saveImage(UploadImageBean bean);

    }

    interface Presenter extends XContract.Presenter {
        void FinishEquipmentUpkeep(Activity mActivity, PostEquimentMaintainBean builder);
        void SaveImageBase64(Activity mActivity,String id,String image);
    }
}
