/*
 * Describes the greening event list. Filters travel as a string map to GetGreeningEventList, and
 * the View receives one GreenManagerEntiy through GetMaintains, alongside an argument-free
 * showRefreshLoadmore.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.GreenManagerEntiy;

import java.util.Map;

public interface GreenContract {
    interface Model extends XContract.Model {
        BaseObserver GetGreeningEventList(Map<String, String> map, BaseObserver mBaseObserver);

    }

    interface View extends XContract.View {
        void showRefreshLoadmore();
        void GetMaintains(GreenManagerEntiy managerEntiy);

    }

    interface Presenter extends XContract.Presenter {
        void GetGreeningEventList(Activity context, Map<String, String> map);

    }
}
