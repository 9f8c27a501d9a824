/*
 * Declares the three sides of saving equipment work as a PostEquimentMaintainBean and uploading a
 * Base64 image. Both the id and the image are passed as Strings, and the upload reply reaches the
 * View as an UploadImageBean.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.PostEquimentMaintainBean;
import com.calnenex.Property.model.bean.UploadImageBean;

public interface EquipmentFunctionAddContract {
    interface Model extends XContract.Model {
        /**
         * The entire record travels as one bean, so there are no separate field parameters to
         * order.
         */
        BaseObserver SaveEquipmentMaintain(PostEquimentMaintainBean builder, BaseObserver observer);
        BaseObserver SaveImageBase64(String id,String image, BaseObserver observer);

    }
    interface View extends XContract.View {
        void saveImage(UploadImageBean bean);
    }

    interface Presenter extends XContract.Presenter {
        void SaveEquipmentMaintain(Activity mActivity, PostEquimentMaintainBean builder);
        void SaveImageBase64(Activity mActivity,String id,String image);
    }
}
