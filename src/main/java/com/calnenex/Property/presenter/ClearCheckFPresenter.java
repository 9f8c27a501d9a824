/*
 * Fetches one page of clear-check records for the filter values in the map and passes the
 * GreenCheckEntiy to the view. When the stream completes, it updates the view's refresh/load-more
 * state after the base observer's own completion handling.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.ClearCheckFContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.ClearCheckFModel;
import com.calnenex.Property.model.bean.GreenCheckEntiy;

import java.util.Map;

public class ClearCheckFPresenter extends XBasePresenter<ClearCheckFContract.View, ClearCheckFModel> implements ClearCheckFContract.Presenter{
    @Override
    public void GetClearCheckList(Activity activity, Map<String, String> map) {
        addSubscribe(model.GetClearCheckList(map,new BaseObserver<GreenCheckEntiy>(activity) {

            @Override
            protected void onSuccess(GreenCheckEntiy o) {
                    view.getClearCheckList(o);
            }

            @Override
            public void onComplete() {
                // Calling super first keeps the base observer's completion behaviour; the view's
                // list state is refreshed after it.
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }
}
