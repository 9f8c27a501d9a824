/*
 * Backs the repair request form. It loads trade types and equipment, uploads photos as base64 data
 * URIs, and validates and then submits the repair request. SaveMaintain runs its checks in a fixed
 * order and returns with a toast at the first failure, so the model is called only when every
 * check passes. A successful save closes the activity with RESULT_OK.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.calnenex.Property.contract.RepairAddContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.RepairAddModel;
import com.calnenex.Property.model.bean.EquipmentEntiy;
import com.calnenex.Property.model.bean.ValuesEntiy;
import com.calnenex.common.utils.FileUtils;
import com.calnenex.common.utils.JavaBase64;
import com.calnenex.common.utils.TimeUtils;
import com.calnenex.common.utils.Toast;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * @Function: 维修添加
 */
public class RepairAddPresenter extends XBasePresenter<RepairAddContract.View,RepairAddModel>
        implements RepairAddContract.Presenter {

    @Override
    public void GetTradeTypes(Activity activity, String xiaoquId, String token) {
        addSubscribe(model.GetTradeTypes(xiaoquId, token, new BaseObserver<List<ValuesEntiy>>(activity) {
            @Override
            protected void onSuccess(List<ValuesEntiy> data) {
                view.setType(data);
            }
        }));
    }

    @Override
    public void SaveImageBase64(Activity activity, String recordId, String path) {
        // A null or empty path stops the upload with an empty-image toast.
        if (TextUtils.isEmpty(path))
        {
            Toast.show(activity,"上传图片为空！");
            return;
        }
        File file = new File(path);
        byte[] File2byte = FileUtils.File2byte(file);
        // The whole file is encoded, prefixed with data:image/jpeg;base64, and sent with recordId;
        // view.saveImage receives the server's reply string.
        String imgBase  = "data:image/jpeg;base64,"+ JavaBase64.encode(File2byte,0, File2byte.length);
        addSubscribe(model.SaveImageBase64(recordId,imgBase, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String data) {
                view.saveImage(data);
            }
        }));
    }

    @Override
    public void SaveMaintain(final Activity activity, int id, int type, int xiaoquId, String propertyId, String equipmentId, String projectName, String contact, String contactMobile, String applyTime, String description, String image1, String image2, String hopeDoTime,String token) {
        // The type decides which target field is required: 1 needs propertyId, 2 needs equipmentId
        // and 3 needs projectName, while any other type skips this check. For example, type 2 with
        // an empty equipmentId shows the device prompt and returns before contact is checked.
        switch (type)
        {
            case 1:
                if (TextUtils.isEmpty(propertyId))
                {
                    Toast.show(activity,"请选择房间！");
                    return;
                }
                break;
            case 2:
                if (TextUtils.isEmpty(equipmentId))
                {
                    Toast.show(activity,"请选择设备！");
                    return;
                }
                break;
            case 3:
                if (TextUtils.isEmpty(projectName))
                {
                    Toast.show(activity,"请输入名称！");
                    return;
                }
                break;
        }
        // Contact, apply time, description and hoped-for time are then required in that order, so
        // only the first missing one is reported. contactMobile, image1 and image2 are not checked
        // here.
        if (TextUtils.isEmpty(contact))
        {
            Toast.show(activity,"请输入报修人！");
            return;
        }
        if (TextUtils.isEmpty(applyTime))
        {
            Toast.show(activity,"请选择申请时间！");
            return;
        }
        if (TextUtils.isEmpty(description))
        {
            Toast.show(activity,"请输入维修内容！");
            return;
        }

        if (TextUtils.isEmpty(hopeDoTime))
        {
            Toast.show(activity,"期望处理时间为空！");
            return;
        }

        // When compareTime of the current full time against hopeDoTime returns false, a toast says
        // the hoped-for time cannot be earlier than now and nothing is sent.
        String currentTimeFull = TimeUtils.getCurrentTimeFull();
        if(!TimeUtils.compareTime(currentTimeFull,hopeDoTime))
        {
            Toast.show(activity,"期望处理时间不能小于当前时间！");
            return;
        }

        addSubscribe(model.SaveMaintain(id, type, xiaoquId, propertyId, equipmentId,
                projectName, contact, contactMobile, applyTime, description, image1,
                image2,hopeDoTime,token, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String data) {
                activity.setResult(activity.RESULT_OK);
                activity.finish();
            }
        }));

    }

    @Override
    public void GetEquipments(Activity activity, Map<String, String> map) {
        // Equipment results go to view.setEquipment. The onComplete override only calls super, so
        // completion behaves as in BaseObserver.
        addSubscribe(model.GetEquipments(map, new BaseObserver<EquipmentEntiy>(activity) {
            @Override
            protected void onSuccess(EquipmentEntiy data) {
                view.setEquipment(data);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }));
    }
}
