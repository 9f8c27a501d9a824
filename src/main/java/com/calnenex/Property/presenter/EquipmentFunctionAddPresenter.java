/*
 * Uploads an image and saves a PostEquimentMaintainBean for an equipment screen. SaveImageBase64
 * reads a local file, wraps it as a base64 data URI and posts it under a file name, then passes
 * the UploadImageBean reply to view.saveImage. SaveEquipmentMaintain posts the bean, and on
 * success it closes the activity with RESULT_OK.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.calnenex.Property.contract.EquipmentFunctionAddContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.EquipmentFunctionAddModel;
import com.calnenex.Property.model.bean.PostEquimentMaintainBean;
import com.calnenex.Property.model.bean.UploadImageBean;
import com.calnenex.common.utils.FileUtils;
import com.calnenex.common.utils.JavaBase64;
import com.calnenex.common.utils.Toast;

import java.io.File;

public class EquipmentFunctionAddPresenter extends XBasePresenter<EquipmentFunctionAddContract.View, EquipmentFunctionAddModel> implements EquipmentFunctionAddContract.Presenter {
    @Override
    public void SaveImageBase64(Activity activity, String FileName, String path) {
        // TextUtils.isEmpty also covers null. An empty path therefore shows a toast and returns
        // before any file is read or any request is made.
        if (TextUtils.isEmpty(path)) {
            Toast.show(activity, "上传图片为空！");
            return;
        }
        File img = new File(path);
        byte[] picture = FileUtils.File2byte(img);
        // The whole file is read into memory before it is encoded. The prefix labels the data as
        // image/jpeg whatever the file's actual type is.
        String encode64 = "data:image/jpeg;base64," + JavaBase64.encode(picture, 0, picture.length);
        addSubscribe(model.SaveImageBase64(FileName, encode64, new BaseObserver<UploadImageBean>(activity) {
            @Override
            protected void onSuccess(UploadImageBean response) {
                view.saveImage(response);
            }
        }));
    }

    @Override
    public void SaveEquipmentMaintain(Activity activity, PostEquimentMaintainBean map) {
        addSubscribe(model.SaveEquipmentMaintain(map, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String response) {
                // The result is set before finishing so that the starting activity receives
                // RESULT_OK.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                activity.finish();
            }
        }));
    }
}
