/*
 * Loads the xiaoqu list for the greening management screen and passes it to the view's getWorkTask
 * callback through a BaseObserver tied to the activity.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.GreenManagerContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.GreenManagerModel;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;

public class GreenManagerPresenter extends XBasePresenter<GreenManagerContract.View,GreenManagerModel>
        implements GreenManagerContract.Presenter {
    @Override
    public void GetXiaoqus(final Activity activity, String token) {
        addSubscribe(model.GetXiaoqus(activity, token, new BaseObserver<List<XiaoquEntiy>>(activity) {
            @Override
            protected void onSuccess(List<XiaoquEntiy> bean) {
                // An empty list is dropped here, so the view is called only when at least one
                // xiaoqu came back.
                if (bean.size()>0){
                    view.getWorkTask(bean);
                }
            }
        }));
    }

}
