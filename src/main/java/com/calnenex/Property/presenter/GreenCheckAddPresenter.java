/*
 * Backs a screen that saves or deletes a green check, loads the form's lists and one check's
 * details, and uploads a photo as a base64 data URI. The lists are customers, getGreenCheckArem
 * values, xiaoqus and states. Saving and deleting finish the activity with a result code instead
 * of notifying the view. Every other request forwards its payload to a view callback. The image
 * upload reads and encodes the file on the calling thread before its request is started.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.calnenex.Property.contract.GreenCheckAddContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.GreenCheckAddModel;
import com.calnenex.Property.model.bean.CustomerEntiy;
import com.calnenex.Property.model.bean.GreenCheckInfoEntiy;
import com.calnenex.Property.model.bean.PostGreenClearBean;
import com.calnenex.Property.model.bean.UploadImageBean;
import com.calnenex.Property.model.bean.ValuesEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.common.utils.FileUtils;
import com.calnenex.common.utils.JavaBase64;
import com.calnenex.common.utils.Toast;

import java.io.File;
import java.util.List;

public class GreenCheckAddPresenter extends XBasePresenter<GreenCheckAddContract.View, GreenCheckAddModel>
        implements GreenCheckAddContract.Presenter {

    @Override
    public void SaveGreeningCheck(Activity activity, PostGreenClearBean saveGreeningCheckBody) {
        addSubscribe(model.SaveGreeningCheck(saveGreeningCheckBody, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String simpleResponse) {
                // Success sets RESULT_OK and finishes, so the caller learns of the save through
                // its activity result.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }));
    }

    @Override
    public void DelGreenCheck(Activity activity, int id, String token) {
        addSubscribe(model.DelGreenCheck(id, token, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String simpleResponse) {
                // Deletion returns result code 1 rather than RESULT_OK, which is -1 in Android, so
                // a caller can tell a delete from a save by the code.
                activity.setResult(1);
                activity.finish();
            }
        }));
    }

    @Override
    public void GetCustomers(Activity activity, int xiaoquId, final String token) {
        addSubscribe(model.GetCustomers(xiaoquId, token, new BaseObserver<List<CustomerEntiy>>(activity) {
            @Override
            protected void onSuccess(List<CustomerEntiy> simpleResponse) {
                view.GetCustomers(simpleResponse);
            }
        }));
    }

    @Override
    public void getGreenCheckArem(Activity activity, int xiaoquId, String token) {
        // The values for the given xiaoquId go to view.getGreenCheckArem exactly as the model
        // returns them.
        addSubscribe(model.getGreenCheckArem(xiaoquId, token, new BaseObserver<List<ValuesEntiy>>(activity) {
            @Override
            protected void onSuccess(List<ValuesEntiy> simpleResponse) {
                view.getGreenCheckArem(simpleResponse);
            }
        }));
    }

    @Override
    public void GetGreenCheckInfo(Activity activity, int id, String token) {
        // Loads one check by id, and the detail object goes to view.getGreenCheckInfo.
        addSubscribe(model.GetGreenCheckInfo(id, token, new BaseObserver<GreenCheckInfoEntiy>(activity) {
            @Override
            protected void onSuccess(GreenCheckInfoEntiy simpleResponse) {
                view.getGreenCheckInfo(simpleResponse);
            }
        }));
    }

    @Override
    public void GetXiaoqus(Activity activity, String token) {
        addSubscribe(model.GetXiaoqus(token, new BaseObserver<List<XiaoquEntiy>>(activity) {
            @Override
            protected void onSuccess(List<XiaoquEntiy> simpleResponse) {
                // As in the other xiaoqu lookups, the list is delivered through view.getWorkTask.
                // Here it is delivered without an empty check.
                view.getWorkTask(simpleResponse);
            }
        }));
    }

    @Override
    public void getStates(Activity activity) {
        addSubscribe(model.getStates(new BaseObserver<List<ValuesEntiy>>(activity) {
            @Override
            protected void onSuccess(List<ValuesEntiy> simpleResponse) {
                view.getStates(simpleResponse);
            }
        }));
    }

    @Override
    public void SaveImageBase64(Activity activity, String formId, String path) {
        // A null or empty path shows a toast and returns before any file access or request, so no
        // upload is started.
        if (TextUtils.isEmpty(path)) {
            Toast.show(activity, "上传图片为空！");
            return;
        }

        File fileCompress = new File(path);
        // The whole file is read into memory as one byte array before encoding.
        byte[] imgByte = FileUtils.File2byte(fileCompress);

        // Encodes the full array, from offset 0 through its length.
        String base64=JavaBase64.encode(imgByte,0,imgByte.length);

        // A fixed JPEG data-URI prefix is put in front of the encoded text, so the model receives
        // a complete data URI rather than bare base64.
        base64 = "data:image/jpeg;base64," + base64;


        // formId is sent along with the data URI, and the resulting UploadImageBean goes to
        // view.saveImage.
        addSubscribe(model.SaveImageBase64(formId,base64, new BaseObserver<UploadImageBean>(activity) {

            @Override
            protected void onSuccess(UploadImageBean simpleResponse) {
               view.saveImage(simpleResponse);
            }
        }));
    }



}
