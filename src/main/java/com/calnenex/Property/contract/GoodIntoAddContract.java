/*
 * Supports entering an article registration: the screen loads xiaoqu entries by name and customers
 * by type and name, then submits the form as a string map. Both lookups answer through View
 * callbacks that take lists.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.CustomerEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;
import java.util.Map;

public interface GoodIntoAddContract {
    interface Model extends XContract.Model {
        BaseObserver GetXiaoqus(String name, BaseObserver mBaseObserver);
        BaseObserver GetCustomers(int type, String name, BaseObserver mBaseObserver);
        BaseObserver SaveArticleRegistration(Map<String, String> map, BaseObserver mBaseObserver);
    }

    interface View extends XContract.View {
        void getWorkTask( List<XiaoquEntiy> task);
        void GetCustomers( List<CustomerEntiy> task);

    }

    interface Presenter extends XContract.Presenter {
        void GetXiaoqus( Activity context,String name);
        void GetCustomers( Activity context, int type, String name);
        /**
         * It has no matching View callback, so nothing in this contract reports the save result
         * back to the screen.
         */
        void SaveArticleRegistration(Activity context, Map<String, String> map);

    }
}
