/*
 * Fetches the communities available for a token and passes them to the view's getWorkTask.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.BacklogManagerContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.BacklogManagerModel;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;

public class BacklogManagerPresenter extends XBasePresenter<BacklogManagerContract.View, BacklogManagerModel> implements BacklogManagerContract.Presenter {
    @Override
    public void GetXiaoqus(Activity activity, String token) {
        addSubscribe(model.GetXiaoqus(activity, token, new BaseObserver<List<XiaoquEntiy>>(activity) {
            @Override
            protected void onSuccess(List<XiaoquEntiy> o) {
                // An empty list is dropped, so the view keeps whatever it showed before instead of
                // being given zero entries.
                if (o.size() > 0) {
                    view.getWorkTask(o);
                }
            }
        }));
    }
}
