/*
 * Loads one page of patrol points for an organization, with pageIndex and pageSize passed straight
 * to the model, and hands the NightAddressEntiy page to view.getAddressPoint. Each load ends with
 * view.showRefreshLoadmore.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.NightRoadAddressContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.NightRoadAddressModel;
import com.calnenex.Property.model.bean.NightAddressEntiy;

public class NightRoadAddressPresenter extends XBasePresenter<NightRoadAddressContract.View, NightRoadAddressModel> implements NightRoadAddressContract.Presenter {
    @Override
    public void GetSelectPoints(Activity mContext, int organizationId, int pageIndex, int pageSize, String acctId) {
        addSubscribe(model.GetSelectPoints(organizationId, pageIndex, pageSize, acctId, new BaseObserver<NightAddressEntiy>(mContext) {
            @Override
            protected void onSuccess(final NightAddressEntiy bean) {
                view.getAddressPoint(bean);
            }

            @Override
            public void onComplete() {
                // super.onComplete() runs first, then the view's showRefreshLoadmore, so
                // completion handling in the base observer is not skipped.
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }
}
