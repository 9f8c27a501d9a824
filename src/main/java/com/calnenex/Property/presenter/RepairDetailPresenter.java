/*
 * Loads one repair record and the handling orders attached to it, and passes each server reply to
 * the view. Each method hands the model its parameters together with a BaseObserver tied to the
 * activity, then passes what the model returns to addSubscribe.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.RepairDetailContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.RepairDetailModel;
import com.calnenex.Property.model.bean.DeliverHanlerEntiy;
import com.calnenex.Property.model.bean.RepairSaveInfoEntiy;

public class RepairDetailPresenter extends XBasePresenter<RepairDetailContract.View, RepairDetailModel> implements RepairDetailContract.Presenter {

    @Override
    public void GetMaintain(Activity activity, int id, String token) {
        // Only the success callback is overridden here, so any other outcome is left to
        // BaseObserver.
        addSubscribe(model.GetMaintain(id, token, new BaseObserver<RepairSaveInfoEntiy>(activity) {
            @Override
            protected void onSuccess(RepairSaveInfoEntiy o) {
                view.getRepairList(o);
            }
        }));
    }

    @Override
    public void GetMaintainOrdersByMaintain(Activity activity, int id, int page, int pgeSize, String token) {
        addSubscribe(model.GetMaintainOrdersByMaintain(id, page, pgeSize, token, new BaseObserver<DeliverHanlerEntiy>(activity) {
            @Override
            protected void onSuccess(DeliverHanlerEntiy saveInfoEntites) {
                // The view gets only the list taken from the DeliverHanlerEntiy reply, not the
                // wrapper object itself.
                view.getHandler(saveInfoEntites.getList());
            }
        }));
    }
}
