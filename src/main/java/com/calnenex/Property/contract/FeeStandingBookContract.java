/*
 * Describes a standing-book fee query. A string filter map goes from the Presenter, with an
 * Activity, to the Model, with a BaseObserver. The View receives one FeeStandingBookBean and also
 * has an argument-free showRefreshLoadmore callback.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.FeeStandingBookBean;

import java.util.Map;

public interface FeeStandingBookContract {
    interface Model extends XContract.Model {

        BaseObserver GetOrders(Map<String, String> map, BaseObserver mBaseObserver);
    }

    interface View extends XContract.View {
        void showRefreshLoadmore();
        void getOrders(FeeStandingBookBean task);

    }

    interface Presenter extends XContract.Presenter {

        void GetOrders(Activity context, Map<String, String> map);
    }
}
