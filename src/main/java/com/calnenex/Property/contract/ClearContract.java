/*
 * Declares the three sides of fetching clean records with a String-to-String parameter map. The
 * Presenter form takes an Activity instead of the Model's BaseObserver. The result reaches the
 * View as one GreenManagerEntiy.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.GreenManagerEntiy;

import java.util.Map;

public interface ClearContract {
    interface Model extends XContract.Model {
        BaseObserver GetCleanRecordList(Map<String, String> param, BaseObserver observer);

    }

    interface View extends XContract.View {
        /**
         * Has the same name as the Presenter method but takes the GreenManagerEntiy result rather
         * than the request map, so the two differ only by signature.
         */
        void GetCleanRecordList(GreenManagerEntiy list);

        void showRefreshLoadmore();

    }

    interface Presenter extends XContract.Presenter {
        void GetCleanRecordList(Activity activity, Map<String, String> param);

    }
}
