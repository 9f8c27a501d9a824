/*
 * Drives the work order handling screen, where an order is started, worked on and finished. It
 * loads reference data (trade types and property fees) and the order with its fee details and
 * handling records. It also sends edits: saving fee details, uploading a photo, saving or deleting
 * a handling record, and starting or finishing the order. Uploaded photos come back as
 * UploadImageBean, the element type of the Files list that SaveMaintainOrderRecord sends.
 * Finishing closes the activity with RESULT_OK; every other call reports back through a view
 * callback.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.calnenex.Property.contract.WorkOrderHandleContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.WorkOrderHandleModel;
import com.calnenex.Property.model.bean.FeelEntiy;
import com.calnenex.Property.model.bean.PostRepairDeliverBean;
import com.calnenex.Property.model.bean.PostWorkOrderHandleBean;
import com.calnenex.Property.model.bean.RepairDiverEntiy;
import com.calnenex.Property.model.bean.UploadImageBean;
import com.calnenex.Property.model.bean.ValuesEntiy;
import com.calnenex.common.utils.FileUtils;
import com.calnenex.common.utils.JavaBase64;
import com.calnenex.common.utils.Toast;

import java.io.File;
import java.util.List;

public class WorkOrderHandlePresenter extends XBasePresenter<WorkOrderHandleContract.View, WorkOrderHandleModel> implements WorkOrderHandleContract.Presenter {
    @Override
    public void GetTradeTypes(Activity activity, String xiaoquId, String token) {

        // xiaoquId is a String here but an int in GetPropertyFees; both are passed to the model
        // exactly as received.
        addSubscribe(model.GetTradeTypes(xiaoquId, token, new BaseObserver<List<ValuesEntiy>>(activity) {
            @Override
            protected void onSuccess(List<ValuesEntiy> o) {

                view.setType(o);
            }
        }));
    }

    @Override
    public void GetMaintainOrder(Activity activity, String orderId, String token) {

        addSubscribe(model.GetMaintainOrder(orderId, token, new BaseObserver<RepairDiverEntiy>(activity) {
            @Override
            protected void onSuccess(RepairDiverEntiy o) {

                view.getRepairDiver(o);
            }
        }));
    }

    @Override
    public void FinishMaintainOrder(Activity activity, String orderId, String FinishTime, String FinishContent, boolean IsSolve, String token) {
        // IsSolve and the finish time and text are forwarded untouched, with no validation in this
        // method.
        addSubscribe(model.FinishMaintainOrder(orderId, FinishTime, FinishContent, IsSolve, token, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String o) {

                // RESULT_OK is set before finish() so the launching screen receives it; the view
                // itself gets no callback for this success.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }));
    }


    @Override
    public void GetOrderFeeDetails(Activity activity, String orderId, String token) {
        addSubscribe(model.GetOrderFeeDetails(orderId, token, new BaseObserver<PostRepairDeliverBean>(activity) {
            @Override
            protected void onSuccess(PostRepairDeliverBean o) {

                view.getFeeDetail(o);
            }
        }));
    }


    @Override
    public void GetMaintainOrderRecords(Activity activity, String orderId, String token) {

        addSubscribe(model.GetMaintainOrderRecords(orderId, token, new BaseObserver<List<PostWorkOrderHandleBean>>(activity) {
            @Override
            protected void onSuccess(List<PostWorkOrderHandleBean> o) {

                view.getHandleSuccess(o);
            }
        }));
    }


    @Override
    public void DelMaintainOrderRecord(Activity activity, String id, String token) {

        // id names a single handling record, not the order.
        addSubscribe(model.DelMaintainOrderRecord(id, token, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String o) {
                // This shares saveDeleteHandleSuccess with SaveMaintainOrderRecord, so from this
                // callback alone the view reacts to a delete exactly as to a save.
                view.saveDeleteHandleSuccess();

            }
        }));
    }


    @Override
    public void GetPropertyFees(Activity activity, int xiaoquId, String propertyId, String token) {

        // Fees are requested for one xiaoqu and property pair.
        addSubscribe(model.GetPropertyFees(xiaoquId, propertyId, token, new BaseObserver<List<FeelEntiy>>(activity) {
            @Override
            protected void onSuccess(List<FeelEntiy> o) {

                view.getFeels(o);
            }
        }));
    }

    @Override
    public void SaveOrderFeeDetails(Activity activity, PostRepairDeliverBean deliverBean) {

        // The bean is sent exactly as the caller built it. On success only saveFeelSuccess is
        // called, and the server's reply string is not passed on.
        addSubscribe(model.SaveOrderFeeDetails(deliverBean, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String o) {
                view.saveFeelSuccess();
            }
        }));
    }


    @Override
    public void SaveImageBase64(Activity activity, String FileName, String path) {

        // For a null or empty path this shows a toast and returns without reading a file or
        // sending a request.
        if (TextUtils.isEmpty(path)) {
            Toast.show(activity, "上传图片为空！");
            return;
        }

        File imgeFile = new File(path);
        byte[] b = FileUtils.File2byte(imgeFile);
        // The whole file is read into a byte array before encoding. The data URI prefix is always
        // JPEG, whatever the file.
        String datas = "data:image/jpeg;base64," + JavaBase64.encode(b, 0, b.length);

        // Unlike VisitorIntoAddPresenter, this decodes the reply as UploadImageBean rather than a
        // String.
        addSubscribe(model.SaveImageBase64(FileName, datas, new BaseObserver<UploadImageBean>(activity) {
            @Override
            protected void onSuccess(UploadImageBean o) {
                view.saveImage(o);

            }
        }));
    }


    @Override
    public void SaveMaintainOrderRecord(Activity activity, String Id, String OrderId, String Content, String DoTime, String DoLv, List<UploadImageBean> Files, String token) {

        // The Activity is passed to the model as well as to the observer, and the Files list goes
        // through unchanged.
        addSubscribe(model.SaveMaintainOrderRecord(activity, Id, OrderId, Content, DoTime, DoLv, Files, token, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String o) {

                view.saveDeleteHandleSuccess();
            }
        }));
    }

    @Override
    public void StartMaintainOrder(Activity activity, String OrderId, String token) {
        // This is the same start request as WorkOrderManagerPresenter.StartMaintainOrder,
        // reporting through startWorkOrderSuccess.
        addSubscribe(model.StartMaintainOrder(OrderId, token, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String o) {
                view.startWorkOrderSuccess();
            }
        }));
    }
}
