/*
 * Declares the three sides of a list request driven by a String-to-String parameter map. The Model
 * takes the map and a BaseObserver and returns a BaseObserver. The View gets the whole
 * GreenCheckEntiy and also has a refresh/load-more hook.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.GreenCheckEntiy;

import java.util.Map;

public interface ClearCheckFContract {
    interface Model extends XContract.Model {
        BaseObserver GetClearCheckList(Map<String, String>param, BaseObserver observer);

    }

    interface View extends XContract.View {
        void getClearCheckList(GreenCheckEntiy list);

        /**
         * Takes no arguments, so it carries no data; only the GreenCheckEntiy callback delivers
         * the result.
         */
        void showRefreshLoadmore();

    }

    interface Presenter extends XContract.Presenter {
        void GetClearCheckList(Activity activity, Map<String, String>param);
    }
}
