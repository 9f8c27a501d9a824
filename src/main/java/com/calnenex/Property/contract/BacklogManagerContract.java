package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;

/**
 * Contract for the to-do manager screen, which only loads the communities used by its filter.
 */
public interface BacklogManagerContract {
    interface Model extends XContract.Model {
        BaseObserver GetXiaoqus(Activity activity, String token, BaseObserver observer);
    }

    interface View extends XContract.View {
        /**
         * Only called when at least one community came back.
         */
        void getWorkTask(List<XiaoquEntiy> list);
    }

    interface Presenter extends XContract.Presenter {
        void GetXiaoqus(Activity activity, String token);
    }
}
