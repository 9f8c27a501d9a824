/*
 * Loads the xiaoqu list, passing the activity to the model as well as to the observer, and
 * forwards the list to view.getWorkTask.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.GreenCheckContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.GreenCheckModel;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;

public class GreenCheckPresenter extends XBasePresenter<GreenCheckContract.View, GreenCheckModel>
        implements GreenCheckContract.Presenter {

    @Override
    public void GetXiaoqus(Activity activity, String token) {
        addSubscribe(model.GetXiaoqus(activity, token, new BaseObserver<List<XiaoquEntiy>>(activity) {

            @Override
            protected void onSuccess(List<XiaoquEntiy> simpleResponse) {

                // Only non-empty lists reach the view, so an empty result leaves the view
                // untouched.
                if(simpleResponse.size()>0){
                    view.getWorkTask(simpleResponse);
                }
            }
        }));
    }
}
