/*
 * Feeds a screen with xiaoqus, informations and notices. Each method sends a request through the
 * model with a token, and for the two content calls also a xiaoquId. The result goes to a separate
 * view callback: getXiaoqus, getNoite or getMessage. Xiaoqus are forwarded only when non-empty,
 * and informations only when the wrapper object is not null.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.CommunityFContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.CommunityFModel;
import com.calnenex.Property.model.bean.MessageManagerEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;

public class CommunityFPresenter extends XBasePresenter<CommunityFContract.View, CommunityFModel> implements CommunityFContract.Presenter {
    @Override
    public void GetXiaoqus(Activity activity, String token) {
        addSubscribe(model.GetXiaoqus(activity, token, new BaseObserver<List<XiaoquEntiy>>(activity) {

            @Override
            protected void onSuccess(List<XiaoquEntiy> o) {
                // A zero-length list is not forwarded, so the view keeps its previous xiaoqu data.
                if (o.size() > 0) {
                    view.getXiaoqus(o);
                }
            }
        }));
    }

    @Override
    public void GetShowInformations(Activity activity, int xiaoquId, String token) {
        addSubscribe(model.GetShowInformations(xiaoquId,token, new BaseObserver<MessageManagerEntiy>(activity) {

            @Override
            protected void onSuccess(MessageManagerEntiy o) {
                // Only the inner list from getList reaches the view. A null wrapper is skipped, so
                // the view is not called.
                if (o != null) {
                    view.getNoite(o.getList());
                }

            }


        }));
    }

    @Override
    public void GetShowNotices(Activity activity, int xiaoquId, String token) {
        addSubscribe(model.GetShowNotices(xiaoquId,token, new BaseObserver<List<MessageManagerEntiy.ListBean>>(activity){

            @Override
            protected void onSuccess(List<MessageManagerEntiy.ListBean> o) {
                // Notices arrive as a bare list of ListBean and are forwarded with no empty or
                // null check.
                view.getMessage(o);

            }
        }));

    }
}
