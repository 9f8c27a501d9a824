/*
 * Feeds the tenant overview screen with two independent requests. One fetches the list of xiaoqus
 * for the token; the other fetches lease report totals for one chosen xiaoquId. Each result goes
 * to its own view callback, and neither call waits on the other in this code.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.TenantManagerContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.TenantManagerModel;
import com.calnenex.Property.model.bean.TenantTotalEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;

public class TenantManagerPresenter extends XBasePresenter<TenantManagerContract.View, TenantManagerModel> implements TenantManagerContract.Presenter {

    @Override
    public void GetXiaoqus(Activity activity, String token) {

        addSubscribe(model.GetXiaoqus(activity, token, new BaseObserver<List<XiaoquEntiy>>(activity) {
            @Override
            protected void onSuccess(List<XiaoquEntiy> o) {

                // An empty list is dropped, so getWorkTask is only called with at least one
                // xiaoqu.
                if (o.size() > 0) {

                    view.getWorkTask(o);
                }

            }
        }));
    }

    @Override
    public void GetLeaseReport(Activity activity, String token, int xiaoquId) {

        addSubscribe(model.GetLeaseReport(token, xiaoquId, new BaseObserver<TenantTotalEntiy>(activity) {
            @Override
            protected void onSuccess(TenantTotalEntiy o) {

                // Totals are passed through unchanged, with no empty check, unlike the xiaoqu list
                // above.
                view.setTenantTotal(o);
            }
        }));
    }
}
