/*
 * Uploads patrol photos and saves patrol check-in points. Each of the three SaveImageBase64
 * overloads turns its input into a base64 data URI and sends it through the model with the record
 * id. The server's reply string goes to view.saveImage. SaveRecordPoint posts a PostNightSignBean
 * and, on success, closes the activity with RESULT_OK.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.calnenex.Property.contract.NightSignContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.NightSignModel;
import com.calnenex.Property.model.bean.PostNightSignBean;
import com.calnenex.common.utils.FileUtils;
import com.calnenex.common.utils.JavaBase64;
import com.calnenex.common.utils.Toast;

import java.io.File;

/**
 * @Function: 开始夜巡
 */
public class NightSignPresenter extends XBasePresenter<NightSignContract.View,NightSignModel>
        implements NightSignContract.Presenter {

    @Override
    public void SaveImageBase64(Activity activity, String recordId,String path) {
        // A null or empty path shows an empty-image toast and sends nothing.
        if (TextUtils.isEmpty(path))
        {
            Toast.show(activity,"上传图片为空！");
            return;
        }
        File file = new File(path);
        byte[] File2byte = FileUtils.File2byte(file);
        // Encodes the whole byte array from offset 0 to its length and prefixes it, giving a data
        // URI of the form data:image/jpeg;base64,...
        String imgBase  = "data:image/jpeg;base64,"+ JavaBase64.encode(File2byte,0, File2byte.length);
        addSubscribe(model.SaveImageBase64(recordId,imgBase, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String data) {
                view.saveImage(data);
            }
        }));
    }

    public void SaveImageBase64(Activity activity, String recordId,File file) {
        // Rejects both a null File and a zero-length one, so an existing but empty file never
        // reaches the encoder.
        if (file==null||file.length()==0)
        {
            Toast.show(activity,"上传图片为空！");
            return;
        }
        byte[] File2byte = FileUtils.File2byte(file);
        String imgBase  = "data:image/jpeg;base64,"+ JavaBase64.encode(File2byte,0, File2byte.length);
        addSubscribe(model.SaveImageBase64(recordId,imgBase, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String data) {
                view.saveImage(data);
            }
        }));
    }

    public void SaveImageBase64(Activity activity, String recordId,byte[] File2byte) {
        if (File2byte.length==0)
        {
            Toast.show(activity,"上传图片为空！");
            return;
        }
        // This overload labels the bytes as PNG, while the path and File overloads label them as
        // JPEG. Only an empty array is rejected before encoding.
        String imgBase  = "data:image/png;base64,"+ JavaBase64.encode(File2byte,0, File2byte.length);
        addSubscribe(model.SaveImageBase64(recordId,imgBase, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String data) {
                view.saveImage(data);
            }
        }));
    }

    @Override
    public void GetRecordPoint(Activity context, String pointId, String token) {
        addSubscribe(model.GetRecordPoint(pointId, token,new BaseObserver<String>(context) {
            @Override
            protected void onSuccess(String data) {

            }
        }));
    }

    @Override
    public void SaveRecordPoint(final Activity context, PostNightSignBean postNightSignBean) {
        addSubscribe(model.SaveRecordPoint(postNightSignBean,new BaseObserver<String>(context) {
            @Override
            protected void onSuccess(String data) {
                // The result is set before finish so the opening screen receives RESULT_OK.
                context.setResult(context.RESULT_OK);
                context.finish();
            }
        }));
    }
}
