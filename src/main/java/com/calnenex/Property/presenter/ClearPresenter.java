/*
 * Fetches a page of clean records for the filter map, sends the GreenManagerEntiy to the view, and
 * after the base observer's completion handling calls showRefreshLoadmore.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.ClearContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.ClearModel;
import com.calnenex.Property.model.bean.GreenManagerEntiy;

import java.util.Map;

public class ClearPresenter extends XBasePresenter<ClearContract.View, ClearModel> implements ClearContract.Presenter{
    @Override
    public void GetCleanRecordList(Activity activity, Map<String, String> map) {
        addSubscribe(model.GetCleanRecordList(map,new BaseObserver<GreenManagerEntiy>(activity) {

            @Override
            protected void onSuccess(GreenManagerEntiy o) {
                    view.GetCleanRecordList(o);
            }

            @Override
            public void onComplete() {
                // Base completion work comes first; then the view refreshes its list state once
                // the stream finishes.
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }
}
