/*
 * Backs the personal info editor. It loads the user's info, uploads a picked image as a Base64
 * data URI, and saves the edited fields. SaveImageBase64 matches the one in MessageAddPresenter
 * step for step, and the string it gets back goes to view.saveImage. SaveUserInfo sets RESULT_OK
 * and closes the screen once the request succeeds.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.calnenex.Property.contract.MyInfoContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.MyInfoModel;
import com.calnenex.Property.model.bean.UserInfoEntiy;
import com.calnenex.common.utils.FileUtils;
import com.calnenex.common.utils.JavaBase64;
import com.calnenex.common.utils.Toast;

import java.io.File;
import java.util.Map;

public class MyInfoPresenter extends XBasePresenter<MyInfoContract.View, MyInfoModel>
        implements MyInfoContract.Presenter {

    @Override
    public void GetUserInfo(Activity activity, String token) {
        addSubscribe(model.GetUserInfo(token, new BaseObserver<UserInfoEntiy>(activity) {
            @Override
            protected void onSuccess(UserInfoEntiy data) {
                view.getMessage(data);
            }
        }));
    }


    @Override
    public void SaveImageBase64(Activity activity, String FileName, String path) {
        // A null or empty path ends here with a toast; no file is read and no request is sent.
        if(TextUtils.isEmpty(path)){
            Toast.show(activity,"上传图片为空！");
            return;
        }
        File file=new File(path);
        byte[] data = FileUtils.File2byte(file);
        // The whole file is read into a byte array, Base64-encoded in memory and prefixed with a
        // fixed image/jpeg data-URI header.
        String FileBase64 ="data:image/jpeg;base64," + JavaBase64.encode(data,0,data.length);;
        addSubscribe(model.SaveImageBase64(FileName,FileBase64, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String data) {
                view.saveImage(data);
            }
        }));
    }

    @Override
    public void SaveUserInfo(Activity activity, Map<String, String> params) {
        addSubscribe(model.SaveUserInfo(params, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String data) {
                // RESULT_OK is set for the calling screen before finish, and the returned string
                // is not used.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }));
    }
}
