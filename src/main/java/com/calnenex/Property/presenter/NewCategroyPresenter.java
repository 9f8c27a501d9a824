/*
 * Backs a category list. It fetches the XiaoquEntiy list for the account and the NewCategroyEntiy
 * list for a chosen organizationId, and it deletes a category by id. Fetched lists go straight to
 * the view. A delete changes no local data and instead calls view.refreshRequest, which leaves
 * reloading to the view. Every call goes through the inherited model and is registered with
 * addSubscribe.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.NewCategroyContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.NewCategroyModel;
import com.calnenex.Property.model.bean.NewCategroyEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;

public class NewCategroyPresenter extends XBasePresenter<NewCategroyContract.View, NewCategroyModel> implements NewCategroyContract.Presenter {

    @Override
    public void GetXiaoqus(Activity mContext, String acctId) {
        addSubscribe(model.GetXiaoqus( acctId, new BaseObserver<List<XiaoquEntiy>>(mContext) {
            @Override
            protected void onSuccess(List<XiaoquEntiy> list) {
                view.getWorkTask(list);
            }
        }));
    }
    @Override
    public void GetInformationCategorys(Activity mContext, int organizationId, String acctId) {
        addSubscribe(model.GetInformationCategorys(organizationId, acctId, new BaseObserver<List<NewCategroyEntiy>>(mContext) {
            @Override
            protected void onSuccess(final List<NewCategroyEntiy> bean) {
                view.getNewCategroy(bean);
            }
        }));
    }

    @Override
    public void DelInfo(Activity mContext, int id, String acctId) {
        addSubscribe(model.DelInfo(id, acctId, new BaseObserver<String>(mContext) {
            @Override
            protected void onSuccess(final String s) {
                // The delete reply string is dropped; only the arrival of a success result matters
                // here.
                view.refreshRequest();
            }
        }));
    }
}
