/*
 * Loads paged suggestion records either by owner, with extra filters in a map, or by room. The
 * page index, page size and token go straight through to the model. Both paths deliver the same
 * entity type to the view's getWorkTask and stop the refresh or load-more state when the request
 * completes.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.HouseComplainContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.HouseComplainModel;
import com.calnenex.Property.model.bean.HouseComplainEntiy;

import java.util.Map;

public class HouseCompalinPresenter extends XBasePresenter<HouseComplainContract.View,HouseComplainModel>
        implements HouseComplainContract.Presenter {
    @Override
    public void GetSuggestsByOwner(final Activity activity, int ownerId, Map<String, String> map, int pageIndex, int pageSize, String token) {
        addSubscribe(model.GetSuggestsByOwner(ownerId, map, pageIndex, pageSize, token, new BaseObserver<HouseComplainEntiy>(activity) {
            @Override
            protected void onSuccess(HouseComplainEntiy bean) {
                view.getWorkTask(bean);
            }

            // Runs after the base completion handling so the list's refresh or load-more indicator
            // stops once the page has been delivered. The room query below does the same.
            @Override
            public void onComplete() {
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }

    @Override
    public void GetSuggestsByRoom(final Activity activity, String propertyId, int pageIndex, int pageSize, String token) {
        addSubscribe(model.GetSuggestsByRoom(propertyId,pageIndex,pageSize,token,new BaseObserver<HouseComplainEntiy>(activity){

            @Override
            protected void onSuccess(HouseComplainEntiy bean) {
                view.getWorkTask(bean);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }
}
