package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.PayRecordEntiy;

import java.util.Map;

/**
 * Contract for the order (订单) page of the charge pager.
 */
public interface ChargeOrderContract {
    interface Model extends XContract.Model {
        BaseObserver GetOrders(Map<String, String> map, BaseObserver observer);
    }

    interface View extends XContract.View {
        void getWorkTask(PayRecordEntiy entiy);

        /**
         * Called when a request ends, to stop the refresh or load-more indicator.
         */
        void showRefreshLoadmore();
    }

    interface Presenter extends XContract.Presenter {
        void GetOrders(Activity activity, Map<String, String> map);
    }
}
