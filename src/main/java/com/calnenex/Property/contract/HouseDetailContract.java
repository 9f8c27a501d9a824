/*
 * Fetches one xiaoqu's details. The Presenter passes an Activity, a xiaoquId and a name, the Model
 * takes them with a BaseObserver, and the View receives a single XiaoquEntiy.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.XiaoquEntiy;

public interface HouseDetailContract {
    interface Model extends XContract.Model {
        BaseObserver GetXiaoquInfo(int xiaoquId, String name, BaseObserver mBaseObserver);

    }

    interface View extends XContract.View {
        void getWorkTask( XiaoquEntiy task);

    }

    interface Presenter extends XContract.Presenter {
        void GetXiaoquInfo(Activity context, int xiaoquId,String name);

    }
}
