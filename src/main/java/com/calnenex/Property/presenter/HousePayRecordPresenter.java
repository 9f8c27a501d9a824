/*
 * Loads billing records for one owner or one room, with filters in a map and the total value
 * passed straight to the model, and loads a xiaoqu's list of fee items. Both bill queries deliver
 * the same entity type to getWorkTask and end the refresh or load-more state on completion. The
 * fee list goes to getFeels.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.HousePayRecordContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.HousePayRecordModel;
import com.calnenex.Property.model.bean.FeelEntiy;
import com.calnenex.Property.model.bean.PayRecordEntiy;

import java.util.List;
import java.util.Map;

public class HousePayRecordPresenter extends XBasePresenter<HousePayRecordContract.View, HousePayRecordModel>
        implements HousePayRecordContract.Presenter {
    @Override
    public void GetBillDetailByOwner(final Activity activity, int ownerId, Map<String, String> map, int total, String token) {
        addSubscribe(model.GetBillDetailByOwner(activity, ownerId, map, total, token, new BaseObserver<PayRecordEntiy>(activity) {
            @Override
            protected void onSuccess(PayRecordEntiy bean) {
                view.getWorkTask(bean);
            }

            // Runs after the base completion handling so the list's refresh or load-more indicator
            // stops once the page is in.
            @Override
            public void onComplete() {
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }

    @Override
    public void GetBillDetailByRoom(final Activity activity, String roomId, Map<String, String> map, int total, String token) {
        addSubscribe(model.GetBillDetailByRoom(activity, roomId, map, total, token, new BaseObserver<PayRecordEntiy>(activity) {
            @Override
            protected void onSuccess(PayRecordEntiy bean) {
                view.getWorkTask(bean);
            }
            @Override
            public void onComplete() {
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }

    @Override
    public void GetFees(final Activity activity, int xiaoquId, String token) {
        // The fee list has no completion hook, so unlike the bill queries it leaves the refresh
        // indicator alone.
        addSubscribe(model.GetFees(activity,xiaoquId,token,new BaseObserver<List<FeelEntiy>>(activity) {
            @Override
            protected void onSuccess(List<FeelEntiy> bean) {
                view.getFeels(bean);
            }
        }));
    }
}
