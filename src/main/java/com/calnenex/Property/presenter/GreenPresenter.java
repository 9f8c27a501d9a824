/*
 * Fetches a page of greening events from a parameter map and hands the result to the view's
 * GetMaintains callback.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.GreenContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.GreenModel;
import com.calnenex.Property.model.bean.GreenManagerEntiy;

import java.util.Map;

public class GreenPresenter extends XBasePresenter<GreenContract.View, GreenModel>
        implements GreenContract.Presenter {

    @Override
    public void GetGreeningEventList(final Activity activity, Map< String, String> map) {
        addSubscribe(model.GetGreeningEventList( map, new BaseObserver<GreenManagerEntiy>(activity) {
            @Override
            protected void onSuccess(GreenManagerEntiy bean) {

                view.GetMaintains(bean);

            }

            // The base completion handling runs first, then the view ends its refresh or load-more
            // state. Placing this in onComplete rather than onSuccess ties it to the stream
            // finishing.
            @Override
            public void onComplete() {
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }
}
