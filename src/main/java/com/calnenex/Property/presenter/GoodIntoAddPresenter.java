/*
 * Drives a screen that saves an article registration and loads its pick lists: the customers for a
 * xiaoquId and the list of xiaoqus.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.GoodIntoAddContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.GoodIntoAddModel;
import com.calnenex.Property.model.bean.CustomerEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;
import java.util.Map;

public class GoodIntoAddPresenter extends XBasePresenter<GoodIntoAddContract.View, GoodIntoAddModel>
        implements GoodIntoAddContract.Presenter {
    @Override
    public void SaveArticleRegistration(Activity activity, Map<String, String> mapBody) {
        addSubscribe(model.SaveArticleRegistration(mapBody, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String simpleResponse) {
                // A successful save sets RESULT_OK before finishing, so the activity that started
                // this screen can tell a saved registration from other exits. The view itself is
                // not notified.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }));
    }

    @Override
    public void GetCustomers(Activity activity, int xiaoquId, final String token) {
        addSubscribe(model.GetCustomers(xiaoquId, token, new BaseObserver<List<CustomerEntiy>>(activity) {
            @Override
            protected void onSuccess(List<CustomerEntiy> simpleResponse) {
                // The customer list is sent to view.GetCustomers with no empty check, so the view
                // receives empty lists too.
                view.GetCustomers(simpleResponse);
            }
        }));
    }

    @Override
    public void GetXiaoqus(Activity activity, String token) {
        addSubscribe(model.GetXiaoqus(token, new BaseObserver<List<XiaoquEntiy>>(activity) {
            @Override
            protected void onSuccess(List<XiaoquEntiy> simpleResponse) {
                // The xiaoqu list is delivered through view.getWorkTask, so that callback must
                // accept XiaoquEntiy items.
                view.getWorkTask(simpleResponse);
            }
        }));
    }
}
