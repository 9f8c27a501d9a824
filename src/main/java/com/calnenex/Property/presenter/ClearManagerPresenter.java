/*
 * Loads the xiaoqu list for a token and hands it to the view only when it contains entries, with
 * the subscription passed to addSubscribe.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.ClearManagerContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.ClearManagerModel;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;

public class ClearManagerPresenter extends XBasePresenter<ClearManagerContract.View, ClearManagerModel> implements ClearManagerContract.Presenter{
    @Override
    public void GetXiaoqus(Activity activity, String token) {
        addSubscribe(model.GetXiaoqus(activity,token, new BaseObserver<List<XiaoquEntiy>>(activity) {

            @Override
            protected void onSuccess(List<XiaoquEntiy> o) {
                // An empty result is dropped here, so getWorkTask runs only for one or more
                // xiaoqus.
                if(o.size()>0){
                    view.getWorkTask(o);
                }
            }
        }));
    }
}
