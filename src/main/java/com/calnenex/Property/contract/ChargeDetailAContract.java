package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.OrderDetailEntiy;

/**
 * Contract for the order detail screen (the "A" tells it apart from the bill-detail page
 * ChargeDetailContract).
 */
public interface ChargeDetailAContract {
    interface Model extends XContract.Model {
        BaseObserver GetOrder(String orderId, String token, BaseObserver observer);
    }

    interface View extends XContract.View {
        void setData(OrderDetailEntiy entiy);
    }

    interface Presenter extends XContract.Presenter {
        void GetOrder(Activity activity, String orderId, String token);
    }
}
