/*
 * Backs a form that creates a patrol route. GetXiaoqus and GetSelectPoints fill the selection
 * lists, and SavePatrolRoute posts a PostNightRoadBean built by the view. Here the Xiaoqu request
 * also passes the Activity to the model. A successful save returns RESULT_OK and closes the
 * screen.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.NightRoadAddContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.NightRoadAddModel;
import com.calnenex.Property.model.bean.PostNightRoadBean;
import com.calnenex.Property.model.bean.ValuesEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;

public class NightRoadAddPresenter extends XBasePresenter<NightRoadAddContract.View, NightRoadAddModel> implements NightRoadAddContract.Presenter {
    @Override
    public void GetXiaoqus(Activity mContext, String acctId) {
        addSubscribe(model.GetXiaoqus(mContext, acctId, new BaseObserver<List<XiaoquEntiy>>(mContext) {
            @Override
            protected void onSuccess(List<XiaoquEntiy> list) {
                // An empty list is dropped, so getWorkTask is never called with zero entries and
                // the view keeps what it already shows.
                if (list.size() > 0) {
                    view.getWorkTask(list);
                }
            }
        }));
    }
    @Override
    public void SavePatrolRoute(final Activity mContext, PostNightRoadBean bean) {
        addSubscribe(model.SavePatrolRoute(bean, new BaseObserver<String>(mContext) {
            @Override
            protected void onSuccess(final String bean) {
                // -1 is Activity.RESULT_OK; the reply string is unused and finish() closes the
                // form only after a successful save.
                mContext.setResult(-1);
                mContext.finish();
            }
        }));
    }

    @Override
    public void GetSelectPoints(Activity mContext, int organizationId, String acctId) {
        addSubscribe(model.GetSelectPoints(organizationId, acctId, new BaseObserver<List<ValuesEntiy>>(mContext) {
            @Override
            protected void onSuccess(final List<ValuesEntiy> bean) {
                // The ValuesEntiy list loaded for organizationId is what the view offers as
                // selectable points for the route.
                view.getAddressPoint(bean);
            }
        }));
    }
}
