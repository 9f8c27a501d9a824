/*
 * Groups the Model, View and Presenter sides of a keyword lookup of XiaoquEntiy records. The
 * Presenter call takes the same Activity and keyword as the Model call, minus the BaseObserver,
 * and the View receives the results as a list through getWorkTask.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;

public interface ClearCheckContract {
    interface  Model extends XContract.Model {
        BaseObserver GetXiaoqus(Activity activity, String keyword, BaseObserver observer);

    }
    interface View extends XContract.View {
        void getWorkTask(List<XiaoquEntiy> boards);
    }
    interface Presenter extends XContract.Presenter {
        void GetXiaoqus(Activity activity, String keyword);

    }
}
