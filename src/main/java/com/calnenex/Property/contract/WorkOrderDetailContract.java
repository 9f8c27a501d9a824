/*
 * Declares three reads for one work order, each keyed by orderId and xiaoquId: the order itself,
 * its fee details and its handling records. The View receives a RepairDiverEntiy, a
 * PostRepairDeliverBean and a List of PostWorkOrderHandleBean. Each Model twin drops the Activity
 * and adds a BaseObserver, which it also returns.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.PostRepairDeliverBean;
import com.calnenex.Property.model.bean.PostWorkOrderHandleBean;
import com.calnenex.Property.model.bean.RepairDiverEntiy;

import java.util.List;

/**
 * @Description: 工单详情 接口类
 */
public interface WorkOrderDetailContract {
    interface View extends XContract.View {
        void getRepairDiver(RepairDiverEntiy repairDiverEntiy);
        void getFeeDetail(PostRepairDeliverBean postRepairDeliverBean);
        /**
         * Handling records arrive together as one list, not one callback per record.
         */
        void getHandleSuccess(List<PostWorkOrderHandleBean> list);
    }

    interface Presenter extends XContract.Presenter {
        void GetMaintainOrder(Activity context, String orderId, String xiaoquId);
        void GetOrderFeeDetails(Activity context, String orderId, String xiaoquId);
        void GetMaintainOrderRecords(Activity context, String orderId, String xiaoquId);
    }

    interface Model extends XContract.Model {
        BaseObserver GetMaintainOrder(String orderId, String xiaoquId, BaseObserver observer);
        BaseObserver GetOrderFeeDetails(String orderId, String xiaoquId, BaseObserver observer);
        BaseObserver GetMaintainOrderRecords(String orderId, String xiaoquId, BaseObserver observer);
    }
}
