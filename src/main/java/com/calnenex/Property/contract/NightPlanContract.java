/*
 * Only loads the xiaoqu list for a xiaoquId string and hands it to the View as a list of
 * XiaoquEntiy. The Presenter takes the Activity in place of the observer.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;

public interface NightPlanContract {
    interface Model extends XContract.Model {
        BaseObserver GetXiaoqus(String xiaoquId, BaseObserver observer);
    }

    interface View extends XContract.View {
        void getWorkTask(List<XiaoquEntiy> xiaoquEntiy);
    }

    interface Presenter extends XContract.Presenter {
        void GetXiaoqus(Activity activity, String xiaoquId);
    }
}
