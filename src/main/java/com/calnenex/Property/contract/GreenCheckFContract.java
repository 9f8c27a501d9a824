/*
 * Defines a greening-check list query: a string filter map goes to the Model with a BaseObserver,
 * and the View receives one GreenCheckEntiy through GetMaintains, with an argument-free
 * showRefreshLoadmore beside it.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.GreenCheckEntiy;

import java.util.Map;

public interface GreenCheckFContract {
    interface Model extends XContract.Model {
        BaseObserver GetGreeningCheckList(Map<String, String> map, BaseObserver mBaseObserver);
    }

    interface View extends XContract.View {
        void showRefreshLoadmore();
        void GetMaintains(GreenCheckEntiy greenCheckEntiy);
    }

    interface Presenter extends XContract.Presenter {
        void GetGreeningCheckList(Activity context, Map<String, String> map);

    }
}
