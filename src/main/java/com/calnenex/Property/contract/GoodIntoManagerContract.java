/*
 * Lists article registrations. The View receives xiaoqu entries for filtering and one
 * GoodIntoEntiy per query. Of the two Model methods, only GetXiaoqus also takes an Activity.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.GoodIntoEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;
import java.util.Map;

public interface GoodIntoManagerContract {
    interface Model extends XContract.Model {
        BaseObserver GetXiaoqus(Activity context, String name, BaseObserver mBaseObserver);

        BaseObserver GetArticleRegistrations(Map<String, String> map, BaseObserver mBaseObserver);
    }

    interface View extends XContract.View {
        void showRefreshLoadmore();

        void getWorkTask( List<XiaoquEntiy> task);

        void getGoodInto(GoodIntoEntiy goodInto);

    }

    interface Presenter extends XContract.Presenter {
        void GetXiaoqus(Activity context, String name);

        /**
         * This method takes typed filters and a status as separate arguments, whereas the Model's
         * GetArticleRegistrations takes a string map with a BaseObserver.
         */
        void GetArticleRegistrations(Activity context, int xiaoquId, int receptorId, String curstomerName, String curstomerTel, String articleRegistrationNo, int status);

    }
}
