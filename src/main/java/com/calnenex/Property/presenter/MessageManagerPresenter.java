/*
 * Lists residential areas and pages through their notices. GetNotices passes the area id, page
 * index, page size and token to the model, and the result goes to view.getMessage. After the base
 * completion handling, view.showRefreshLoadmore runs in onComplete.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.MessageManagerContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.MessageManagerModel;
import com.calnenex.Property.model.bean.MessageManagerEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;

public class MessageManagerPresenter extends XBasePresenter<MessageManagerContract.View, MessageManagerModel> implements MessageManagerContract.Presenter {


    @Override
    public void GetXiaoqus(Activity activity, String token) {
        addSubscribe(model.GetXiaoqus(token, new BaseObserver<List<XiaoquEntiy>>(activity) {
            @Override
            protected void onSuccess(List<XiaoquEntiy> data) {
                // The area list is passed on as is, even when empty, unlike
                // MeterReadPresenter.GetXiaoqus, which checks the size first.
                view.getWorkTask(data);
            }
        }));
    }

    @Override
    public void GetNotices(Activity activity, int xiaoquId, int pageIndex, int pageSize, String token) {
        addSubscribe(model.GetNotices(xiaoquId, pageIndex, pageSize, token, new BaseObserver<MessageManagerEntiy>(activity) {
            @Override
            protected void onSuccess(MessageManagerEntiy data) {
                view.getMessage(data);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }

}
