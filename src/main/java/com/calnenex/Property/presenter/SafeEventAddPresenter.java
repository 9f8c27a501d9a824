/*
 * Backs a form for adding a security event. It loads the xiaoqu list and the event types for the
 * view, uploads a chosen image as a Base64 data URI, and submits the filled form as a map. Replies
 * from an image upload go to view.saveImage, while a successful submission closes the activity
 * with RESULT_OK.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.calnenex.Property.contract.SafeEventAddContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.SafeEventAddModel;
import com.calnenex.Property.model.bean.SafeEventTypeEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.common.utils.FileUtils;
import com.calnenex.common.utils.JavaBase64;
import com.calnenex.common.utils.Toast;

import java.io.File;
import java.util.List;
import java.util.Map;

public class SafeEventAddPresenter extends XBasePresenter<SafeEventAddContract.View, SafeEventAddModel> implements SafeEventAddContract.Presenter {


    @Override
    public void GetXiaoqus(Activity activity, String token) {
        // Unlike GetXiaoqus in the schedule and event-list presenters, this one passes an empty
        // list on to the view.
        addSubscribe(model.GetXiaoqus(token, new BaseObserver<List<XiaoquEntiy>>(activity) {
            @Override
            protected void onSuccess(List<XiaoquEntiy> xiaoquBeans) {
                view.getWorkTask(xiaoquBeans);
            }
        }));
    }


    @Override
    public void GetTypes(Activity activity, String token) {
        addSubscribe(model.GetTypes(token, new BaseObserver<List<SafeEventTypeEntiy>>(activity) {
            @Override
            protected void onSuccess(List<SafeEventTypeEntiy> safeEventTypeEntites) {
                view.getEventTypeList(safeEventTypeEntites);
            }


        }));
    }

    @Override
    public void SaveSecurityEvent(Activity activity, Map<String, String> map) {
        addSubscribe(model.SaveSecurityEvent(map, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String repairDiverEntiy) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }));
    }

    @Override
    public void SaveImageBase64(Activity activity, String FileName, String data) {

        // For an empty or null path, a toast is shown and no request is sent, so the view gets no
        // saveImage call.
        if (TextUtils.isEmpty(data)) {
            Toast.show(activity, "上传图片为空！");
            return;
        }
        // data is a local file path, not image content, and the whole file is read into a byte
        // array.
        File file = new File(data);
        // This prefix makes the upload a data URI that declares JPEG, whatever format the file
        // actually has.
        String strBase64 = "data:image/jpeg;base64,";
        byte[] bt1 = FileUtils.File2byte(file);
        String encodedImage1 = JavaBase64.encode(bt1, 0, bt1.length);
        // For example, encoded text "QUJD" becomes "data:image/jpeg;base64,QUJD".
        String AttachedString = strBase64 + encodedImage1;


        addSubscribe(model.SaveImageBase64(FileName, AttachedString, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String s) {
                view.saveImage(s);
            }
        }));
    }
}
