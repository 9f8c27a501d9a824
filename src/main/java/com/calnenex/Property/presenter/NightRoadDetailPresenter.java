/*
 * Fetches one patrol route by string id and passes the NightRoadInfoEntiy to view.getNightRoad,
 * the only request here, routed through the inherited model and addSubscribe.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.NightRoadDetailContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.NightRoadDetailModel;
import com.calnenex.Property.model.bean.NightRoadInfoEntiy;

public class NightRoadDetailPresenter extends XBasePresenter<NightRoadDetailContract.View, NightRoadDetailModel> implements NightRoadDetailContract.Presenter {
    @Override
    public void GetPatrolRoute(Activity mContext, String id, String acctId) {
        addSubscribe(model.GetPatrolRoute(id, acctId, new BaseObserver<NightRoadInfoEntiy>(mContext) {
            @Override
            protected void onSuccess(final NightRoadInfoEntiy bean) {
                view.getNightRoad(bean);
            }
        }));
    }
}
