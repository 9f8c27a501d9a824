/*
 * Loads the XiaoquEntiy list for an account through the inherited model and passes it to
 * view.getWorkTask, the only request this presenter makes.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.NightPlanContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.NightPlanModel;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;

public class NightPlanPresenter extends XBasePresenter<NightPlanContract.View, NightPlanModel> implements NightPlanContract.Presenter {

    @Override
    public void GetXiaoqus(Activity mContext, String acctId) {
        addSubscribe(model.GetXiaoqus( acctId, new BaseObserver<List<XiaoquEntiy>>(mContext) {
            @Override
            protected void onSuccess(List<XiaoquEntiy> list) {
                // The list is forwarded even when empty, unlike the presenters that check
                // list.size() first.
                view.getWorkTask(list);
            }
        }));
    }
}
