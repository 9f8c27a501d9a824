/*
 * Loads one complaint and its related lists, and saves a handling result. Each method asks the
 * model for data by id or xiaoquId plus a token, and a BaseObserver passes the reply to a matching
 * view callback. SuggestOrderSave is the only write, and on success it closes the screen instead
 * of updating the view.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.ComplainDetailContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.ComplainDetailModel;
import com.calnenex.Property.model.bean.ComplainDetailEntiy;
import com.calnenex.Property.model.bean.ComplainResultEntiy;
import com.calnenex.Property.model.bean.CustomerEntiy;

import java.util.List;

public class ComplainDetailPresenter  extends XBasePresenter<ComplainDetailContract.View, ComplainDetailModel> implements ComplainDetailContract.Presenter {
    @Override
    public void GetSuggests(Activity activity, int id, String token) {
        // The subscription that the model returns goes to addSubscribe, like every request in this
        // class. The activity passed in is also the one the observer is built with.
        addSubscribe(model.GetSuggests(id,token,new BaseObserver<ComplainDetailEntiy>(activity) {
            @Override
            protected void onSuccess(ComplainDetailEntiy response) {
                view.GetSuggests(response);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }));
    }

    @Override
    public void GetSuggestOrders(Activity activity, int id, String token) {
        // The reply is a list and goes to view.setComplainResult as it arrives. Nothing here
        // filters or sorts it.
        addSubscribe(model.GetSuggestOrders(id,token,new BaseObserver<List<ComplainResultEntiy>>(activity) {
            @Override
            protected void onSuccess(List<ComplainResultEntiy> response) {
                view.setComplainResult(response);
            }
        }));
    }

    @Override
    public void GetCustomers(Activity activity, int xiaoquId, String token) {
        // The xiaoquId is passed to the model unchanged. The resulting customer list goes straight
        // to view.GetCustomers.
        addSubscribe(model.GetCustomers(xiaoquId,token,new BaseObserver<List<CustomerEntiy>>(activity) {
            @Override
            protected void onSuccess(List<CustomerEntiy> response) {
                view.GetCustomers(response);
            }
        }));
    }

    @Override
    public void SuggestOrderSave(Activity activity, int SuggestId, int DoUserId, boolean IsFine, String FinishContent,String token) {
        addSubscribe(model.SuggestOrderSave(SuggestId, DoUserId, IsFine, FinishContent,token,new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String response) {
                // setResult comes before finish so that the activity which started this one
                // receives RESULT_OK. No view callback runs on success.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }));
    }
}
