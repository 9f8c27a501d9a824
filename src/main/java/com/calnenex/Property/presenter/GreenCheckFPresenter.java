/*
 * Fetches the green check list for a caller-built parameter map and hands the GreenCheckEntiy to
 * the view's GetMaintains callback. After base completion it calls showRefreshLoadmore so the view
 * can stop refreshing or loading more.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.GreenCheckFContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.GreenCheckFModel;
import com.calnenex.Property.model.bean.GreenCheckEntiy;

import java.util.Map;

public class GreenCheckFPresenter extends XBasePresenter<GreenCheckFContract.View, GreenCheckFModel>
        implements GreenCheckFContract.Presenter {

    @Override
    public void GetGreeningCheckList(Activity activity, Map<String, String> parames) {
        addSubscribe(model.GetGreeningCheckList(parames, new BaseObserver<GreenCheckEntiy>(activity) {
            @Override
            protected void onSuccess(GreenCheckEntiy simpleResponse) {
                view.GetMaintains(simpleResponse);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }

}
