/*
 * Declares repair order list queries and an order start call. Three Presenter queries pass their
 * filters as a String map, and each has a Model twin that takes the same map plus a BaseObserver.
 * Results reach the View through one GetMaintains callback with a RepairEntiy, alongside
 * showRefreshLoadmore and startWorkOrderSuccess.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.RepairEntiy;

import java.util.Map;

/**
 * @Description: 报修工单 接口类
 */
public interface WorkOrderManagerContract {

    interface View extends XContract.View {
        void GetMaintains(RepairEntiy repairEntiy);
        void showRefreshLoadmore();
        void startWorkOrderSuccess(); //启动工单成功
    }

    interface Presenter extends XContract.Presenter {
        void GetMaintains(Activity context, Map<String, String> map);
        /**
         * All three list queries share the map parameter type, and the View offers only one list
         * callback, so each result arrives as a RepairEntiy through GetMaintains.
         */
        void GetMaintainOrders(Activity context, Map<String, String> map);
        /**
         * Takes the order id and user id as Strings. Success is reported through the View's
         * startWorkOrderSuccess, which carries no data.
         */
        void StartMaintainOrder(Activity context, String orderID, String userId);
        void GetMaintainOrdersForMyDo(Activity context, Map<String, String> map);
    }

    interface Model extends XContract.Model {
        BaseObserver GetMaintains(Map<String, String> map, BaseObserver observer);
        BaseObserver GetMaintainOrders(Map<String, String> map, BaseObserver observer);
        BaseObserver StartMaintainOrder(String orderID, String userId, BaseObserver observer);
        BaseObserver GetMaintainOrdersForMyDo(Map<String, String> map, BaseObserver observer);
    }
}
