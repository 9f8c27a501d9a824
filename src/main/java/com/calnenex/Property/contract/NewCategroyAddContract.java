/*
 * Loads one category by id and saves it from a string map. Only the load has a View callback, and
 * it receives a single NewCategroyEntiy rather than a list.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.NewCategroyEntiy;

import java.util.Map;

public interface NewCategroyAddContract {
    interface Model extends XContract.Model {
        BaseObserver GetInfo(int id, String keyWords, BaseObserver observer);
        BaseObserver SaveInfoCategory(Map<String,String> parms, BaseObserver observer);
    }

    interface View extends XContract.View {
        void getMessage(NewCategroyEntiy entiy);
    }

    interface Presenter extends XContract.Presenter {
        void GetInfo(Activity activity, int id, String keyWords);
        void SaveInfoCategory(Activity activity, Map<String,String> parms);
    }
}
