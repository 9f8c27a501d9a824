/*
 * Fetches a single order by id with the given token and hands the resulting OrderDetailEntiy to
 * the view's setData. There is no completion hook, so no refresh state is touched.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.ChargeDetailAContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.ChargeDetailAModel;
import com.calnenex.Property.model.bean.OrderDetailEntiy;

public class ChargeDetailAPresenter extends XBasePresenter<ChargeDetailAContract.View, ChargeDetailAModel> implements ChargeDetailAContract.Presenter {
    @Override
    public void GetOrder(Activity activity, String orderId, String token) {
        addSubscribe(model.GetOrder(orderId, token, new BaseObserver<OrderDetailEntiy>(activity) {
            @Override
            protected void onSuccess(OrderDetailEntiy o) {
                view.setData(o);
            }
        }));
    }
}
