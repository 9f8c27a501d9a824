/*
 * Supports an equipment upkeep form that needs a customer list for a xiaoqu, a list of keep
 * levels, image uploads and a final save. Each lookup passes its reply straight to a view
 * callback. SaveImageBase64 turns a local file into a base64 data URI before posting it.
 * SaveEquipmentUpkeep posts the form bean and, on success, closes the activity with RESULT_OK.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.calnenex.Property.contract.EquipmentMaintainAddContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.EquipmentMaintainAddModel;
import com.calnenex.Property.model.bean.CustomerEntiy;
import com.calnenex.Property.model.bean.EquipmentTypeEntiy;
import com.calnenex.Property.model.bean.PostEquimentMaintainBean;
import com.calnenex.Property.model.bean.UploadImageBean;
import com.calnenex.common.utils.FileUtils;
import com.calnenex.common.utils.JavaBase64;
import com.calnenex.common.utils.Toast;

import java.io.File;
import java.util.List;

public class EquipmentMaintainAddPresenter extends XBasePresenter<EquipmentMaintainAddContract.View, EquipmentMaintainAddModel> implements EquipmentMaintainAddContract.Presenter {
    @Override
    public void GetCustomers(Activity activity, int xiaoquId, String token) {
        // The xiaoquId selects which customers the model requests. The list goes to
        // view.GetCustomers as it arrives.
        addSubscribe(model.GetCustomers(xiaoquId,token,new BaseObserver<List<CustomerEntiy>>(activity) {
            @Override
            protected void onSuccess(List<CustomerEntiy> response) {
                view.GetCustomers(response);
            }
        }));
    }

    @Override
    public void GetKeepLevels(Activity activity, String token) {
        // Keep levels arrive as EquipmentTypeEntiy items and are delivered through
        // view.getAddressPoint.
        addSubscribe(model.GetKeepLevels(token,new BaseObserver<List<EquipmentTypeEntiy>>(activity) {
            @Override
            protected void onSuccess(List<EquipmentTypeEntiy> response) {
                view.getAddressPoint(response);
            }
        }));
    }

    @Override
    public void SaveImageBase64(Activity activity, String FileName, String path) {
        // A null or empty path stops here with a toast. No file read and no request takes place.
        if (TextUtils.isEmpty(path)) {
            Toast.show(activity, "上传图片为空！");
            return;
        }
        File img = new File(path);
        byte[] picture = FileUtils.File2byte(img);
        // The file is read fully into a byte array and the whole array is encoded. The JPEG label
        // in the prefix is fixed and does not depend on the file.
        String encode64 = "data:image/jpeg;base64,"+JavaBase64.encode(picture, 0,picture.length);
        addSubscribe(model.SaveImageBase64(FileName,encode64, new BaseObserver<UploadImageBean>(activity) {
            @Override
            protected void onSuccess(UploadImageBean response) {
                view.saveImage(response);
            }
        }));
    }

    @Override
    public void SaveEquipmentUpkeep(Activity activity, PostEquimentMaintainBean postEquimentMaintainBean) {
        addSubscribe(model.SaveEquipmentUpkeep(postEquimentMaintainBean, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String response) {
                // setResult must precede finish for RESULT_OK to reach the activity that started
                // this one.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }));
    }
}
