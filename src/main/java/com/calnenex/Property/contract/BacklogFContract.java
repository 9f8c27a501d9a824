package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.BacklogEntiy;

import java.util.List;
import java.util.Map;

/**
 * Contract for one to-do list tab (to do, created by me, finished). The query map carries the
 * community, paging and filter keys.
 */
public interface BacklogFContract {
    interface Model extends XContract.Model {
        BaseObserver GetMyDoingList(Map<String, String> map, BaseObserver observer);

        BaseObserver GetMyFinishList(Map<String, String> map, BaseObserver observer);

        BaseObserver GetMyCreateList(Map<String, String> map, BaseObserver observer);
    }

    interface View extends XContract.View {
        /**
         * Receives a page of the created or finished list.
         */
        void getBacklogData(BacklogEntiy backlogEntiy);

        /**
         * The to-do list comes back as a plain list of rows, without the page wrapper.
         */
        void getBackDataDrop(List<BacklogEntiy.ListBean> list);

        /**
         * Called when any list request ends, to stop the refresh or load-more indicator.
         */
        void showRefreshLoadmore();
    }

    interface Presenter extends XContract.Presenter {
        void GetMyDoingList(Activity activity, Map<String, String> params);

        void GetMyFinishList(Activity activity, Map<String, String> params);

        void GetMyCreateList(Activity activity, Map<String, String> params);
    }
}
