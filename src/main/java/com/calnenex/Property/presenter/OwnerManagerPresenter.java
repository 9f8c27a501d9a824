/*
 * Supplies the owner management screen with its xiaoqu list and with a paged, filterable owner
 * list. GetXiaoqus forwards the list only when it is non-empty. GetOwners sends merchant, company,
 * xiaoqu, search type, search text and paging to the model and delivers the page through
 * view.getOwner.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.OwnerManagerContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.OwnerManagerModel;
import com.calnenex.Property.model.bean.OwnerManagerEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;

/**
 * @Function: 业主管理
 */
public class OwnerManagerPresenter extends XBasePresenter<OwnerManagerContract.View, OwnerManagerModel>
        implements OwnerManagerContract.Presenter {
    @Override
    public void GetXiaoqus(Activity activity, String token) {
        addSubscribe(model.GetXiaoqus(activity, token,new BaseObserver<List<XiaoquEntiy>>(activity) {
            @Override
            protected void onSuccess(List<XiaoquEntiy> data) {
                // An empty list never reaches view.getWorkTask, so the view keeps whatever it
                // showed before.
                if (data.size() > 0 ) {
                    view.getWorkTask(data);
                }
            }
        }));
    }

    @Override
    public void GetOwners(Activity activity, int merchantId, int companyId, int xiaoquId, int searchType, String searchContent, int pageIndex, int pageSize, String token) {
        addSubscribe(model.GetOwners(activity, merchantId, companyId, xiaoquId, searchType, searchContent, pageIndex,
                pageSize, token,new BaseObserver<OwnerManagerEntiy>(activity) {
                    @Override
                    protected void onSuccess(OwnerManagerEntiy data) {
                        view.getOwner(data);
                    }

                    @Override
                    public void onComplete() {
                        // showRefreshLoadmore runs after super.onComplete, so the owner list's
                        // refresh or load-more state is updated when the stream completes.
                        super.onComplete();
                        view.showRefreshLoadmore();
                    }
                }));
    }
}
