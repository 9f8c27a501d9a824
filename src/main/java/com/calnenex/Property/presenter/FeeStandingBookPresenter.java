/*
 * Requests standing-book fee data for a caller-built parameter map and delivers the
 * FeeStandingBookBean to view.getOrders. On completion it calls showRefreshLoadmore after the base
 * handling. This is the only request type, and its observer is tied to the calling activity.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.FeeStandingBookContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.FeeStandingBookModel;
import com.calnenex.Property.model.bean.FeeStandingBookBean;

import java.util.Map;

public class FeeStandingBookPresenter extends XBasePresenter<FeeStandingBookContract.View, FeeStandingBookModel>
        implements FeeStandingBookContract.Presenter {

    @Override
    public void GetOrders(Activity activity, Map<String, String> map) {
        addSubscribe(model.GetOrders(map, new BaseObserver<FeeStandingBookBean>(activity) {
            @Override
            protected void onSuccess(FeeStandingBookBean simpleResponse) {
                view.getOrders(simpleResponse);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }
}
