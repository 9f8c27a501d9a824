/*
 * Backs a notice editing screen. It loads an existing notice by id, uploads a picked image as a
 * Base64 data URI, and saves the notice fields. The image upload reads the whole file into memory
 * before sending, and the string the server returns goes to view.saveImage. A successful save sets
 * RESULT_OK and closes the activity.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.calnenex.Property.contract.MessageAddContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.MessageAddModel;
import com.calnenex.Property.model.bean.MessageManagerEntiy;
import com.calnenex.common.utils.FileUtils;
import com.calnenex.common.utils.JavaBase64;
import com.calnenex.common.utils.Toast;

import java.io.File;
import java.util.Map;

public class MessageAddPresenter extends XBasePresenter<MessageAddContract.View, MessageAddModel>
        implements MessageAddContract.Presenter {

    @Override
    public void GetInfo(Activity activity, int id, String token) {
        addSubscribe(model.GetInfo(id,token, new BaseObserver<MessageManagerEntiy.ListBean>(activity) {
            @Override
            protected void onSuccess(MessageManagerEntiy.ListBean data) {
                view.getMessage(data);
            }
        }));
    }

    @Override
    public void SaveImageBase64(Activity activity, String FileName, String path) {
        // A null or empty path stops here with a toast, and no request is sent.
        if(TextUtils.isEmpty(path)){
            Toast.show(activity,"上传图片为空！");
            return;
        }
        File file=new File(path);
        byte[] data = FileUtils.File2byte(file);
        // The encoded bytes are prefixed with a fixed data-URI header that always names
        // image/jpeg, whatever the file type.
        String FileBase64 ="data:image/jpeg;base64," + JavaBase64.encode(data,0,data.length);;
        addSubscribe(model.SaveImageBase64(FileName,FileBase64, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String data) {
                view.saveImage(data);
            }
        }));
    }

    @Override
    public void SaveNotice(Activity activity, Map<String, String> params) {
        addSubscribe(model.SaveNotice(params, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String data) {
                // RESULT_OK is set for a caller that started this screen for a result, then the
                // activity finishes. The returned string is not used.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }));
    }
}
