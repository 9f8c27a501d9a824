/*
 * Pages through notices for a xiaoqu and loads the xiaoqu list. Notice pages go to the view as a
 * whole MessageManagerEntiy, followed by showRefreshLoadmore on completion. Xiaoqus are passed on
 * only when non-empty.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.CommunityNewContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.CommunityNewModel;
import com.calnenex.Property.model.bean.MessageManagerEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;

public class CommunityNewPresenter extends XBasePresenter<CommunityNewContract.View, CommunityNewModel> implements CommunityNewContract.Presenter {
    @Override
    public void GetNotices(Activity activity, int xiaoquId, int pageindex, int pageSize, String token) {
        // pageindex and pageSize select the page passed to the model; the presenter keeps no
        // paging state of its own.
        addSubscribe(model.GetNotices(xiaoquId, pageindex, pageSize, token, new BaseObserver<MessageManagerEntiy>(activity) {

            @Override
            protected void onSuccess(MessageManagerEntiy o) {
                view.getMessage(o);
            }

            @Override
            public void onComplete() {
                // showRefreshLoadmore runs after the base observer's completion logic, once per
                // finished page request.
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }

    @Override
    public void GetXiaoqus(Activity activity, String token) {
        addSubscribe(model.GetXiaoqus(activity, token, new BaseObserver<List<XiaoquEntiy>>(activity) {

            @Override
            protected void onSuccess(List<XiaoquEntiy> o) {
                // Empty xiaoqu lists are ignored, so getWorkTask needs at least one entry.
                if (o.size() > 0) {
                    view.getWorkTask(o);
                }
            }
        }));
    }
}
