package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.CustomerEntiy;
import com.calnenex.Property.model.bean.PostBacklogBean;

import java.util.List;

/**
 * Contract for creating to-do tasks: it loads the staff of a community to pick a worker from and
 * saves the new tasks in one request.
 */
public interface BacklogAddContract {
    interface Model extends XContract.Model {
        BaseObserver GetCustomers(int communityId, String token, BaseObserver observer);

        /**
         * The bean carries the community, the token and every task row of the screen.
         */
        BaseObserver SaveCreateTask(PostBacklogBean bean, BaseObserver observer);
    }

    interface View extends XContract.View {
        void GetCustomers(List<CustomerEntiy> list);
    }

    interface Presenter extends XContract.Presenter {
        void GetCustomers(Activity activity, int communityId, String token);

        /**
         * On success the presenter closes the screen with RESULT_OK itself; the view gets no
         * callback.
         */
        void SaveCreateTask(Activity activity, PostBacklogBean bean);
    }
}
