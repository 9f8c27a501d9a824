/*
 * Backs a form for one information entry, and each method passes its arguments to the inherited
 * model along with a BaseObserver built on the caller's Activity, then hands the request to
 * addSubscribe. GetInfo loads an existing MessageManagerEntiy.ListBean, GetXiaoqus loads the
 * XiaoquEntiy list, and GetInformationCategorys loads categories for an organizationId. Each
 * result goes straight to its own view callback. An image is read from disk and sent as a Base64
 * data URI, with the server's reply going to view.saveImage, while SaveInformation closes the
 * Activity once the save succeeds.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.calnenex.Property.contract.NewAddContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.NewAddModel;
import com.calnenex.Property.model.bean.MessageManagerEntiy;
import com.calnenex.Property.model.bean.NewCategroyEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.common.utils.FileUtils;
import com.calnenex.common.utils.JavaBase64;
import com.calnenex.common.utils.Toast;

import java.io.File;
import java.util.List;
import java.util.Map;

public class NewAddPresenter extends XBasePresenter<NewAddContract.View, NewAddModel> implements NewAddContract.Presenter {
    @Override
    public void GetInfo(Activity mContext, int patrolAreaId, String acctId) {
        addSubscribe(model.GetInfo(patrolAreaId, acctId, new BaseObserver<MessageManagerEntiy.ListBean>(mContext) {
            @Override
            protected void onSuccess(final MessageManagerEntiy.ListBean bean) {
                view.getMessage(bean);
            }
        }));
    }

    @Override
    public void SaveImageBase64(final Activity mContext, String file_name, String file_path) {
        // TextUtils.isEmpty is true for both null and "", so in either case no File is built and
        // no request is sent; the Toast.show message is shown instead.
        if (TextUtils.isEmpty(file_path)) {
            Toast.show(mContext, "上传图片为空！");
            return;
        }
        File file = new File(file_path);
        // The whole file is loaded into one byte array, so memory use grows with the image size.
        byte[] bits = FileUtils.File2byte(file);
        // The encoded bytes get a fixed JPEG data URI header whatever the file's real format, so
        // the server receives one self-describing string.
        String imageString = "data:image/jpeg;base64," + JavaBase64.encode(bits, 0, bits.length);

        addSubscribe(model.SaveImageBase64(file_name, imageString, new BaseObserver<String>(mContext) {
            @Override
            protected void onSuccess(final String bean) {
                // The server's string reply is passed on unchanged; the view decides what it means
                // for the entry.
                view.saveImage(bean);
            }
        }));
    }

    @Override
    public void GetXiaoqus(Activity mContext, String acctId) {
        addSubscribe(model.GetXiaoqus(acctId, new BaseObserver<List<XiaoquEntiy>>(mContext) {
            @Override
            protected void onSuccess(List<XiaoquEntiy> list) {
                view.getWorkTask(list);
            }
        }));
    }
    @Override
    public void GetInformationCategorys(Activity mContext, int organizationId, String acctId) {
        addSubscribe(model.GetInformationCategorys(organizationId, acctId, new BaseObserver<List<NewCategroyEntiy>>(mContext) {
            @Override
            protected void onSuccess(final List<NewCategroyEntiy> bean) {
                view.getNewCategroy(bean);
            }
        }));
    }

    @Override
    public void SaveInformation(final Activity mContext, Map<String, String> params) {
        addSubscribe(model.SaveInformation(params, new BaseObserver<String>(mContext) {
            @Override
            protected void onSuccess(final String bean) {
                // -1 is Activity.RESULT_OK, so the screen that started this one for a result sees
                // success; both calls sit inside onSuccess, so the form closes only after a save
                // reply arrives.
                mContext.setResult(-1);
                mContext.finish();
            }
        }));
    }
}
