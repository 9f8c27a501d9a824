/*
 * Covers the calls a work order handling screen needs. It reads the order, its fees, fee details,
 * records and trade types. It saves fee details, records and base64 images, deletes a record, and
 * starts or finishes the order. Most Presenter methods take an Activity and return nothing, while
 * their Model twins take a BaseObserver and return one. The View gets read results through typed
 * callbacks and write outcomes through the no-argument success hooks.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.FeelEntiy;
import com.calnenex.Property.model.bean.PostRepairDeliverBean;
import com.calnenex.Property.model.bean.PostWorkOrderHandleBean;
import com.calnenex.Property.model.bean.RepairDiverEntiy;
import com.calnenex.Property.model.bean.UploadImageBean;
import com.calnenex.Property.model.bean.ValuesEntiy;

import java.util.List;

/**
 * @Description: 处理工单 接口类
 */
public interface WorkOrderHandleContract {
    interface View extends XContract.View {
        void getRepairDiver(RepairDiverEntiy repairDiverEntiy);
        /**
         * Fee options arrive as a List of FeelEntiy, separate from the PostRepairDeliverBean that
         * carries an order's fee details.
         */
        void getFeels(List<FeelEntiy> feelEntiy);
        void getHandleSuccess(List<PostWorkOrderHandleBean> list);
        void getFeeDetail(PostRepairDeliverBean postRepairDeliverBean);
        void startWorkOrderSuccess(); //启动工单成功
        void saveFeelSuccess();//保存费用成功
        void saveDeleteHandleSuccess(); //保存删除成功
        /**
         * Receives the upload result as an UploadImageBean. Beans of this type are what
         * SaveMaintainOrderRecord takes in its image list.
         */
        void saveImage(UploadImageBean uploadImageBean);
        /**
         * Receives a List of ValuesEntiy. Which query delivers it is not fixed by this interface.
         */
        void setType(List<ValuesEntiy> valuesEntiys);

    }

    interface Presenter extends XContract.Presenter {
        void GetMaintainOrder(Activity context, String orderId, String xiaoquId);
        void GetPropertyFees(Activity context, int TabIndex, String xiaoquId, String feeType);
        void GetOrderFeeDetails(Activity context, String orderId, String xiaoquId);
        void GetMaintainOrderRecords(Activity context, String orderId, String xiaoquId);
        void SaveOrderFeeDetails(Activity context, PostRepairDeliverBean postRepairDeliverBean);
        /**
         * A record is saved with its type, status and content Strings, a List of UploadImageBean
         * for attached images, and a feeId. All of these stay Strings or beans rather than a map.
         */
        void SaveMaintainOrderRecord(Activity context, String xiaoquId, String orderId, String type, String status, String content, List<UploadImageBean> uploadImageBean, String feeId);
        /**
         * The first String is named type here, whereas the visitor contract's upload names it
         * filename.
         */
        void SaveImageBase64(Activity context, String type, String base64);
        void DelMaintainOrderRecord(Activity context, String orderId, String recordId);
        void GetTradeTypes(Activity context, String orderId, String xiaoquId);
        /**
         * The Model's FinishMaintainOrder takes orderId, xiaoquId, feeId, remind and content in
         * that order. Its names and positions differ from these, so arguments must be matched by
         * meaning, not by position.
         */
        void FinishMaintainOrder(Activity context, String orderId, String userId, String content, boolean remind, String id);
        void StartMaintainOrder(Activity context, String orderId, String userId);
    }

    interface Model extends XContract.Model {
        BaseObserver GetMaintainOrder(String orderId, String xiaoquId, BaseObserver observer);
        BaseObserver GetPropertyFees(int TabIndex, String xiaoquId, String roomId, BaseObserver observer);
        BaseObserver GetOrderFeeDetails(String orderId, String xiaoquId, BaseObserver observer);
        BaseObserver GetMaintainOrderRecords(String orderId, String xiaoquId, BaseObserver observer);
        BaseObserver GetTradeTypes(String orderId, String xiaoquId, BaseObserver observer);
        /**
         * Takes the same PostRepairDeliverBean type that getFeeDetail delivers to the View, so a
         * received fee detail object can be passed back for saving.
         */
        BaseObserver SaveOrderFeeDetails(PostRepairDeliverBean postRepairDeliverBean, BaseObserver observer);
        BaseObserver SaveImageBase64(String type, String base64, BaseObserver observer);
        /**
         * Unlike most Model methods here, this one also keeps the Activity parameter.
         */
        BaseObserver SaveMaintainOrderRecord(Activity context, String xiaoquId, String orderId, String type, String status, String content,  List<UploadImageBean> uploadImageBean, String feeId, BaseObserver observer);
        BaseObserver DelMaintainOrderRecord(String orderId, String recordId, BaseObserver observer);
        BaseObserver StartMaintainOrder(String orderId, String userId, BaseObserver observer);
        BaseObserver FinishMaintainOrder(String orderId, String xiaoquId, String feeId, boolean remind, String content, BaseObserver observer);
    }
}
