/*
 * Requests one page of informations for a xiaoqu. It forwards the page's inner list to the view
 * when the response object exists, then refreshes the view's refresh/load-more state on
 * completion.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.CommunityContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.CommunityModel;
import com.calnenex.Property.model.bean.MessageManagerEntiy;

public class CommunityPresenter extends XBasePresenter<CommunityContract.View, CommunityModel> implements CommunityContract.Presenter {


    @Override
    public void GetInformations(Activity activity, int xiaoquId, int pageindex, String token) {
        addSubscribe(model.GetInformations(xiaoquId, pageindex,token, new BaseObserver<MessageManagerEntiy>(activity) {

            @Override
            protected void onSuccess(MessageManagerEntiy o) {
                // A null response skips getNoite, but completion still updates the
                // refresh/load-more state.
                if (o != null) {
                    view.getNoite(o.getList());
                }
            }

            @Override
            public void onComplete() {
                // The base observer's completion runs before the view's list state changes.
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }
}
