/*
 * Backs the visitor registration form. It loads the xiaoqu list and uploads a photo as a Base64
 * data URI, passing the server's string reply to view.saveImage. It also saves the registration
 * map. A successful save closes the activity with RESULT_OK so the launching screen can react.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.calnenex.Property.contract.VisitorIntoAddContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.VisitorIntoAddModel;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.common.utils.FileUtils;
import com.calnenex.common.utils.JavaBase64;
import com.calnenex.common.utils.Toast;

import java.io.File;
import java.util.List;
import java.util.Map;

public class VisitorIntoAddPresenter extends XBasePresenter<VisitorIntoAddContract.View, VisitorIntoAddModel> implements VisitorIntoAddContract.Presenter {

    @Override
    public void SaveVisitorRegistration(Activity activity, Map<String, String> map) {

        addSubscribe(model.SaveVisitorRegistration(map, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String o) {
                // The result has to be set before finish() for the launching activity to receive
                // RESULT_OK in onActivityResult.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }));
    }

    @Override
    public void GetXiaoqus(Activity activity, String token) {

        addSubscribe(model.GetXiaoqus(token, new BaseObserver<List<XiaoquEntiy>>(activity) {
            @Override
            protected void onSuccess(List<XiaoquEntiy> o) {

                // Unlike the manager presenters, this passes an empty list to the view as well.
                view.getWorkTask(o);
            }
        }));
    }


    @Override
    public void SaveImageBase64(Activity activity, String FileName, String path) {

        // TextUtils.isEmpty treats both null and "" as empty, so in that case no file is read and
        // no request is sent; the user only sees an empty-image toast.
        if (TextUtils.isEmpty(path)) {
            Toast.show(activity, "上传图片为空！");
            return;
        }

        // The whole file is read into memory and encoded in one piece. The data URI prefix always
        // declares JPEG, whatever the file's actual format.
        File imgeFile = new File(path);
        byte[] b = FileUtils.File2byte(imgeFile);
        String datas = "data:image/jpeg;base64," + JavaBase64.encode(b, 0, b.length);

        addSubscribe(model.SaveImageBase64(FileName, datas, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String o) {

                view.saveImage(o);

            }
        }));
    }
}
