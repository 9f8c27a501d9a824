/*
 * Completes an equipment upkeep. Photos are uploaded one at a time, each as a base64 data URI with
 * a file name, and each UploadImageBean reply goes to view.saveImage. FinishEquipmentUpkeep then
 * posts the PostEquimentMaintainBean and closes the activity with RESULT_OK on success.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.calnenex.Property.contract.EquipmentMaintainComContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.EquipmentMaintainComModel;
import com.calnenex.Property.model.bean.PostEquimentMaintainBean;
import com.calnenex.Property.model.bean.UploadImageBean;
import com.calnenex.common.utils.FileUtils;
import com.calnenex.common.utils.JavaBase64;
import com.calnenex.common.utils.Toast;

import java.io.File;

public class EquipmentMaintainComPresenter extends XBasePresenter<EquipmentMaintainComContract.View, EquipmentMaintainComModel> implements EquipmentMaintainComContract.Presenter {
    @Override
    public void SaveImageBase64(Activity activity, String FileName, String path) {
        // TextUtils.isEmpty treats null and "" alike. Either shows a toast and ends the call
        // without a request.
        if (TextUtils.isEmpty(path)) {
            Toast.show(activity, "上传图片为空！");
            return;
        }
        File img = new File(path);
        byte[] picture = FileUtils.File2byte(img);
        // Encoding covers the array from 0 to its full length, so the entire file is sent. The
        // prefix always declares image/jpeg.
        String encode64 = "data:image/jpeg;base64,"+JavaBase64.encode(picture, 0, picture.length);
        addSubscribe(model.SaveImageBase64(FileName,encode64, new BaseObserver<UploadImageBean>(activity) {
            @Override
            protected void onSuccess(UploadImageBean response) {
                view.saveImage(response);
            }
        }));
    }

    @Override
    public void FinishEquipmentUpkeep(Activity activity, PostEquimentMaintainBean map) {
            // Only FinishEquipmentUpkeep's success path closes the screen. Failures leave the
            // activity open.
            addSubscribe(model.FinishEquipmentUpkeep(map,new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String response) {
                // The result is set before finish so that the launching activity receives
                // RESULT_OK.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }));
    }
}
