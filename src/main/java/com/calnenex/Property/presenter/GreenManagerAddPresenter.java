/*
 * Backs the screen for adding or editing a greening event. Each method sends a request through the
 * model with a BaseObserver bound to the activity and hands the subscription to addSubscribe. Save
 * and delete close the activity with different result codes. The lookups (customers, xiaoqus,
 * states, event types and check areas) pass their lists to view callbacks. Image upload reads a
 * local file, turns it into a Base64 data string and sends it with a file name.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.calnenex.Property.contract.GreenManagerAddContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.GreenManagerAddModel;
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

public class GreenManagerAddPresenter extends XBasePresenter<GreenManagerAddContract.View,GreenManagerAddModel>
        implements GreenManagerAddContract.Presenter {
    @Override
    public void SaveGreeningEvent(final Activity activity, PostGreenClearBean map) {
        addSubscribe(model.SaveGreeningEvent(map, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String bean) {
                // RESULT_OK after a save differs from the RESULT_FIRST_USER set on delete, so the
                // calling screen can tell the two outcomes apart. finish is only called from
                // onSuccess, so the form stays open unless the save succeeds.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }));
    }

    @Override
    public void DelGreenEvent(final Activity activity, int eventId, String token) {
        addSubscribe(model.DelGreenEvent(eventId, token, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String bean) {
                // A result code distinct from the save path tells the caller the event was
                // deleted.
                activity.setResult(Activity.RESULT_FIRST_USER);
                activity.finish();
            }
        }));
    }

    @Override
    public void GetCustomers(final Activity activity, int xiaoquId, String token) {
        addSubscribe(model.GetCustomers(xiaoquId, token, new BaseObserver<List<CustomerEntiy>>(activity) {
            @Override
            protected void onSuccess(List<CustomerEntiy> bean) {
                view.GetCustomers(bean);
            }
        }));
    }

    @Override
    public void GetXiaoqus(final Activity activity, String token) {
        addSubscribe(model.GetXiaoqus(token, new BaseObserver<List<XiaoquEntiy>>(activity) {
            @Override
            protected void onSuccess(List<XiaoquEntiy> bean) {
                // The xiaoqu list is delivered through the view's getWorkTask callback.
                view.getWorkTask(bean);
            }
        }));
    }

    @Override
    public void getStates(final Activity activity) {
        addSubscribe(model.getStates(new BaseObserver<List<ValuesEntiy>>(activity) {
            @Override
            protected void onSuccess(List<ValuesEntiy> bean) {
                view.getStates(bean);
            }
        }));
    }

    @Override
    public void getSelectEventTypes(final Activity activity) {
        addSubscribe(model.getSelectEventTypes( new BaseObserver<List<ValuesEntiy>>(activity) {
            @Override
            protected void onSuccess(List<ValuesEntiy> bean) {
                view.getSelectEventTypes(bean);
            }
        }));
    }

    @Override
    public void getGreenCheckArem(final Activity activity,int xiaoquId,String token) {
        addSubscribe(model.getGreenCheckArem(xiaoquId,token,new BaseObserver<List<ValuesEntiy>>(activity) {
            @Override
            protected void onSuccess(List<ValuesEntiy> bean) {
                view.getGreenCheckArem(bean);
            }
        }));
    }

    @Override
    public void SaveImageBase64(final Activity activity,String FileName, String path) {
        // An empty or null path shows a toast and returns before any file is read or request is
        // made.
        if (TextUtils.isEmpty(path)){
            Toast.show(activity,"上传图片为空！");
            return;
        }
        File file = new File(path);
        byte[] file_buff = FileUtils.File2byte(file);
        // The encoded bytes always get a JPEG data-URI header whatever the file's real format, so
        // the server receives one self-contained string.
        String ImageName = "data:image/jpeg;base64,"+ JavaBase64.encode(file_buff, 0, file_buff.length);
        addSubscribe(model.SaveImageBase64(FileName, ImageName, new BaseObserver<UploadImageBean>(activity) {
            @Override
            protected void onSuccess(UploadImageBean bean) {
                view.saveImage(bean);
            }
        }));
    }
}
