package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;

/**
 * Contract for the charge management pager, which only loads the user's communities before it
 * builds its pages.
 */
public interface ChargeContract {
    interface Model extends XContract.Model {
        BaseObserver GetXiaoqus(Activity activity, String token, BaseObserver observer);
    }

    interface View extends XContract.View {
        /**
         * Only called when at least one community came back.
         */
        void getWorkTask(List<XiaoquEntiy> xiaoquList);
    }

    interface Presenter extends XContract.Presenter {
        void GetXiaoqus(Activity activity, String token);
    }
}
