/*
 * Declares a daily fee report query: the Presenter takes an Activity and a string filter map, the
 * Model sends the map with a BaseObserver, and the View receives a List of FeeDailyReportBean
 * rows.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.FeeDailyReportBean;

import java.util.List;
import java.util.Map;

public interface FeeDailyReportContract {
    interface Model extends XContract.Model {

        BaseObserver GetOrders(Map<String, String> map, BaseObserver mBaseObserver);
    }

    interface View extends XContract.View {
        void getOrders(List<FeeDailyReportBean> task);
    }

    interface Presenter extends XContract.Presenter {

        void GetOrders(Activity context, Map<String, String> map);
    }
}
