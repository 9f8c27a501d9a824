/*
 * Pages through items with a string parameter map, loads xiaoqus for filtering, and switches an
 * item with Line or Off by id. The whole page arrives as one MessageManagerEntiy. The View also
 * exposes showRefreshLoadmore and refreshRequest, neither of which carries data.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.MessageManagerEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;
import java.util.Map;

public interface NewManagerContract {
    interface Model extends XContract.Model {
        BaseObserver GetInformations(Map<String,String> parms, BaseObserver observer);
        BaseObserver GetXiaoqus(String xiaoquId, BaseObserver observer);
        /**
         * Line and Off share the id and keyword signature used in the notice detail contract.
         */
        BaseObserver Line(int id, String keyWords, BaseObserver observer);
        BaseObserver Off(int id, String keyWords, BaseObserver observer);
    }

    interface View extends XContract.View {
        void showRefreshLoadmore();
        void refreshRequest();
        void getMessage(MessageManagerEntiy entiy);
        void getWorkTask(List<XiaoquEntiy> xiaoquEntiy);
    }

    interface Presenter extends XContract.Presenter {
        void GetInformations(Activity activity, Map<String,String> parms);
        void GetXiaoqus(Activity activity, String xiaoquId);
        void Line(Activity activity, int id, String keyWords);
        void Off(Activity activity, int id, String keyWords);
    }
}
