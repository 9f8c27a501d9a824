/*
 * Drives a complaint list screen. GetSuggests sends the caller's query map and hands a non-null
 * reply to the view, then calls view.showRefreshLoadmore when the request completes. GetXiaoqus
 * loads the xiaoqu list into view.getWorkTask.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.ComplainContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.ComplainModel;
import com.calnenex.Property.model.bean.HouseComplainEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;
import java.util.Map;

public class ComplainPresenter extends XBasePresenter<ComplainContract.View, ComplainModel> implements ComplainContract.Presenter {
    @Override
    public void GetSuggests(Activity activity, Map<String, String> map) {
        addSubscribe(model.GetSuggests(map, new BaseObserver<HouseComplainEntiy>(activity) {
            @Override
            protected void onSuccess(HouseComplainEntiy response) {
                // A null reply is skipped rather than handed to view.GetSuggests.
                if (response!=null)
                view.GetSuggests(response);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // This runs from onComplete, not onSuccess, so it does not depend on the null
                // check above.
                view.showRefreshLoadmore();
            }
        }));
    }

    @Override
    public void GetXiaoqus(Activity activity, String token) {
        // Unlike GetSuggests, this call hands the activity itself to the model as well as the
        // token.
        addSubscribe(model.GetXiaoqus(activity,token,new BaseObserver<List<XiaoquEntiy>>(activity) {
            @Override
            protected void onSuccess(List<XiaoquEntiy> response) {
                view.getWorkTask(response);
            }
        }));
    }
}
