/*
 * Declares the three sides of a complaint list request driven by a String-to-String parameter map,
 * together with a keyword lookup of XiaoquEntiy records. The View receives the whole
 * HouseComplainEntiy, the XiaoquEntiy list through getWorkTask, and a refresh/load-more hook.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.HouseComplainEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;
import java.util.Map;

public interface ComplainContract {
    interface Model extends XContract.Model {
        BaseObserver GetSuggests(Map<String, String> param, BaseObserver observer);

        /**
         * Unlike GetSuggests, this Model method also takes the Activity as well as its observer.
         */
        BaseObserver GetXiaoqus(Activity activity, String keyword, BaseObserver observer);

    }

    interface View extends XContract.View {
        /**
         * Has the same name as the Presenter method but takes the HouseComplainEntiy result
         * instead of the request map.
         */
        void GetSuggests(HouseComplainEntiy list);

        void getWorkTask(List<XiaoquEntiy> boards);

        void showRefreshLoadmore();

    }

    interface Presenter extends XContract.Presenter {
        void GetSuggests(Activity activity, Map<String, String> param);

        void GetXiaoqus(Activity activity, String keyword);

    }
}
