/*
 * Loads three task lists for a view, the Doing, Finish and Create lists, each through the model
 * with caller-built query parameters. The Doing result arrives as a bare list and goes to
 * getBackDataDrop. The Finish and Create calls return a whole BacklogEntiy and share
 * getBacklogData, so the view cannot tell those two apart by callback. Every call also tells the
 * view to showRefreshLoadmore when its request completes.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.BacklogFContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.BacklogFModel;
import com.calnenex.Property.model.bean.BacklogEntiy;

import java.util.List;
import java.util.Map;

public class BacklogFPresenter extends XBasePresenter<BacklogFContract.View, BacklogFModel> implements BacklogFContract.Presenter {
    @Override
    public void GetMyDoingList(Activity activity, Map<String, String> params) {
        addSubscribe(model.GetMyDoingList(params, new BaseObserver<List<BacklogEntiy.ListBean>>(activity) {
            @Override
            protected void onSuccess(List<BacklogEntiy.ListBean> o) {
                view.getBackDataDrop(o);
            }

            @Override
            public void onComplete() {
                // super.onComplete runs first so the base observer's own completion handling is
                // kept. The view update is in onComplete rather than onSuccess, so it follows the
                // end of the request.
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }

    @Override
    public void GetMyFinishList(Activity activity, Map<String, String> params) {
        addSubscribe(model.GetMyFinishList(params, new BaseObserver<BacklogEntiy>(activity) {
            @Override
            protected void onSuccess(BacklogEntiy o) {
                view.getBacklogData(o);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }

    @Override
    public void GetMyCreateList(Activity activity, Map<String, String> params) {
        addSubscribe(model.GetMyCreateList(params, new BaseObserver<BacklogEntiy>(activity) {
            @Override
            protected void onSuccess(BacklogEntiy o) {
                view.getBacklogData(o);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }
}
