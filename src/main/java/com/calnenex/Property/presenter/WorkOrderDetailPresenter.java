/*
 * Loads the parts of one work order shown on the detail screen: the order itself, its fee details
 * and its handling records. Each method takes the orderId and token and makes one independent
 * request. It then forwards the decoded result to its own view callback. No order between the
 * three calls is enforced here.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.WorkOrderDetailContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.WorkOrderDetailModel;
import com.calnenex.Property.model.bean.PostRepairDeliverBean;
import com.calnenex.Property.model.bean.PostWorkOrderHandleBean;
import com.calnenex.Property.model.bean.RepairDiverEntiy;

import java.util.List;

public class WorkOrderDetailPresenter extends XBasePresenter<WorkOrderDetailContract.View, WorkOrderDetailModel> implements WorkOrderDetailContract.Presenter {


    @Override
    public void GetMaintainOrder(Activity activity, String orderId, String token) {

        // The order arrives as a RepairDiverEntiy and goes to view.getRepairDiver unchanged.
        addSubscribe(model.GetMaintainOrder(orderId, token, new BaseObserver<RepairDiverEntiy>(activity) {
            @Override
            protected void onSuccess(RepairDiverEntiy o) {

                view.getRepairDiver(o);
            }
        }));
    }

    @Override
    public void GetOrderFeeDetails(Activity activity, String orderId, String token) {
        // Fee details come back as PostRepairDeliverBean, the same type that
        // WorkOrderHandlePresenter sends in SaveOrderFeeDetails.
        addSubscribe(model.GetOrderFeeDetails(orderId, token, new BaseObserver<PostRepairDeliverBean>(activity) {
            @Override
            protected void onSuccess(PostRepairDeliverBean o) {

                view.getFeeDetail(o);
            }
        }));
    }


    @Override
    public void GetMaintainOrderRecords(Activity activity, String orderId, String token) {

        // Records arrive as a list and go to getHandleSuccess unfiltered; an empty list is passed
        // through too.
        addSubscribe(model.GetMaintainOrderRecords(orderId, token, new BaseObserver<List<PostWorkOrderHandleBean>>(activity) {
            @Override
            protected void onSuccess(List<PostWorkOrderHandleBean> o) {

                view.getHandleSuccess(o);
            }
        }));
    }
}
