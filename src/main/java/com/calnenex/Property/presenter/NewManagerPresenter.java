/*
 * Backs a paged list of information entries. GetInformations sends caller-built query params and
 * delivers a MessageManagerEntiy to view.getMessage, and GetXiaoqus loads the XiaoquEntiy list.
 * Line and Off each send one entry id and, on success, call view.refreshRequest instead of editing
 * local data.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.NewManagerContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.NewManagerModel;
import com.calnenex.Property.model.bean.MessageManagerEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;
import java.util.Map;

public class NewManagerPresenter extends XBasePresenter<NewManagerContract.View, NewManagerModel> implements NewManagerContract.Presenter {
    @Override
    public void GetInformations(Activity mContext, Map<String, String> params) {
        // params is passed through unchanged, so any paging or filter keys must already be set by
        // the caller.
        addSubscribe(model.GetInformations(params, new BaseObserver<MessageManagerEntiy>(mContext) {
            @Override
            protected void onSuccess(final MessageManagerEntiy bean) {
                view.getMessage(bean);
            }

            @Override
            public void onComplete() {
                // super.onComplete() runs first so the base observer's own completion handling
                // still happens; showRefreshLoadmore is tied to completion rather than to
                // onSuccess.
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }

    @Override
    public void GetXiaoqus(Activity mContext, String acctId) {
        addSubscribe(model.GetXiaoqus(acctId, new BaseObserver<List<XiaoquEntiy>>(mContext) {
            @Override
            protected void onSuccess(List<XiaoquEntiy> list) {
                view.getWorkTask(list);
            }
        }));
    }

    @Override
    public void Line(Activity mContext, int id, String acctId) {
        addSubscribe(model.Line(id, acctId, new BaseObserver<String>(mContext) {
            @Override
            protected void onSuccess(String s) {
                // Line and Off share this success path: the reply string is dropped and the view
                // asks for fresh data.
                view.refreshRequest();
            }
        }));
    }

    @Override
    public void Off(Activity mContext, int id, String acctId) {
        addSubscribe(model.Off(id, acctId, new BaseObserver<String>(mContext) {
            @Override
            protected void onSuccess(String s) {
                view.refreshRequest();
            }
        }));
    }
}
