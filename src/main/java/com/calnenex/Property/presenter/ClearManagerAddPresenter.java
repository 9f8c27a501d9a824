/*
 * Backs a form that saves or deletes a clean record and fills its pickers. Customers, xiaoqus,
 * states, types and areas are each loaded through the model and handed to the matching view
 * callback. Save and delete finish the activity on success with distinct result codes. The image
 * upload turns a local file into a Base64 data string before sending it. All subscriptions go to
 * the base presenter's addSubscribe.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.calnenex.Property.contract.ClearManagerAddContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.ClearManagerAddModel;
import com.calnenex.Property.model.bean.CustomerEntiy;
import com.calnenex.Property.model.bean.PostGreenClearBean;
import com.calnenex.Property.model.bean.UploadImageBean;
import com.calnenex.Property.model.bean.ValuesEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.common.utils.FileUtils;
import com.calnenex.common.utils.JavaBase64;
import com.calnenex.common.utils.Toast;

import java.io.File;
import java.util.List;

public class ClearManagerAddPresenter extends XBasePresenter<ClearManagerAddContract.View, ClearManagerAddModel> implements ClearManagerAddContract.Presenter {
    @Override
    public void SaveCleanRecord(Activity activity, PostGreenClearBean map) {
        addSubscribe(model.SaveCleanRecord(map, new BaseObserver<String>(activity) {

            @Override
            protected void onSuccess(String o) {
                // RESULT_OK (-1) is set before finish(), so the caller receives it. This only
                // happens after the save call reports success.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }));
    }

    @Override
    public void DelCleanRecord(Activity activity, int ID, String token) {
        addSubscribe(model.DelCleanRecord(ID, token, new BaseObserver<String>(activity) {

            @Override
            protected void onSuccess(String o) {
                // Code 1 equals Activity.RESULT_FIRST_USER, which differs from the save path's
                // RESULT_OK (-1), so the caller can react differently to a deletion.
                activity.setResult(1);
                activity.finish();
            }
        }));
    }

    @Override
    public void GetCustomers(Activity activity, int xiaoquId, String token) {
        addSubscribe(model.GetCustomers(xiaoquId, token, new BaseObserver<List<CustomerEntiy>>(activity) {

            @Override
            protected void onSuccess(List<CustomerEntiy> o) {
                view.GetCustomers(o);
            }
        }));
    }

    @Override
    public void GetXiaoqus(Activity activity, String token) {
        addSubscribe(model.GetXiaoqus(token, new BaseObserver<List<XiaoquEntiy>>(activity) {

            @Override
            protected void onSuccess(List<XiaoquEntiy> o) {
                // Unlike the list screens, this forwards the xiaoqu list even when it is empty.
                view.getWorkTask(o);
            }
        }));
    }

    @Override
    public void GetSelectClearStates(Activity activity) {
        addSubscribe(model.GetSelectClearStates(new BaseObserver<List<ValuesEntiy>>(activity) {

            @Override
            protected void onSuccess(List<ValuesEntiy> o) {
                view.GetSelectClearStates(o);
            }
        }));
    }

    @Override
    public void GetSelectClearTypes(Activity activity) {
        addSubscribe(model.GetSelectClearTypes(new BaseObserver<List<ValuesEntiy>>(activity) {

            @Override
            protected void onSuccess(List<ValuesEntiy> o) {
                view.GetSelectClearTypes(o);
            }
        }));
    }

    @Override
    public void GetSelectClearAreas(Activity activity, int xiaoquId, String token) {
        addSubscribe(model.GetSelectClearAreas(xiaoquId, token, new BaseObserver<List<ValuesEntiy>>(activity) {

            @Override
            protected void onSuccess(List<ValuesEntiy> o) {
                view.GetSelectClearAreas(o);
            }
        }));
    }

    @Override
    public void SaveImageBase64(Activity activity, String FileName, String path) {
        // A null or empty path shows a toast and returns early, and no request is sent.
        if(TextUtils.isEmpty(path)){
            Toast.show(activity,"上传图片为空！");
            return;
        }
        File file=new File(path);
        byte[] bytes= FileUtils.File2byte(file);
        // The whole byte array is encoded from offset 0. Under standard Base64 a 30-byte file
        // becomes 40 characters.
        String Base64Str= JavaBase64.encode(bytes,0,bytes.length);
        // The prefix always labels the data as image/jpeg, regardless of the file's real type.
        Base64Str="data:image/jpeg;base64,"+Base64Str;
        addSubscribe(model.SaveImageBase64(FileName,Base64Str, new BaseObserver<UploadImageBean>(activity) {

            @Override
            protected void onSuccess(UploadImageBean o) {
                view.saveImage(o);
            }
        }));
    }
}
