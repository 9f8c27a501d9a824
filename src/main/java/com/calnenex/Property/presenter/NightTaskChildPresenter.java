/*
 * Loads a page of patrol plans from a query map and gives the NightTaskEntiy to view.getNightTask.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.NightTaskChildContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.NightTaskChildModel;
import com.calnenex.Property.model.bean.NightTaskEntiy;

import java.util.Map;

public class NightTaskChildPresenter extends XBasePresenter<NightTaskChildContract.View, NightTaskChildModel>
        implements NightTaskChildContract.Presenter {
    @Override
    public void GetPatrolPlans(Activity activity, Map<String, String> map) {
        model.GetPatrolPlans(map, new BaseObserver<NightTaskEntiy>(activity) {
            @Override
            protected void onSuccess(NightTaskEntiy data) {
                view.getNightTask(data);
            }

            // super.onComplete runs first, then view.showRefreshLoadmore, so the list's refresh or
            // load-more state is updated after the stream completes.
            @Override
            public void onComplete() {
                super.onComplete();
                view.showRefreshLoadmore();
            }
        });
    }
}
