/*
 * Holds one lookup: the Presenter requests xiaoqu entries by name with an Activity, the Model
 * takes the same Activity plus a BaseObserver, and the View receives the list.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;

public interface GreenManagerContract {
    interface Model extends XContract.Model {
        BaseObserver GetXiaoqus(Activity context, String name, BaseObserver mBaseObserver);
    }

    interface View extends XContract.View {
        void getWorkTask( List<XiaoquEntiy> task);

    }

    interface Presenter extends XContract.Presenter {
        void GetXiaoqus(Activity context, String name);

    }
}
