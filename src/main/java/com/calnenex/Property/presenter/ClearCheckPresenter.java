/*
 * Loads the xiaoqu list for a token and forwards it to the view only when it has at least one
 * entry, registering the request with addSubscribe.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.ClearCheckContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.ClearCheckModel;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;

public class ClearCheckPresenter extends XBasePresenter<ClearCheckContract.View, ClearCheckModel> implements ClearCheckContract.Presenter{
    @Override
    public void GetXiaoqus(Activity activity, String token) {
        addSubscribe(model.GetXiaoqus(activity,token, new BaseObserver<List<XiaoquEntiy>>(activity) {

            @Override
            protected void onSuccess(List<XiaoquEntiy> o) {
                // With zero entries getWorkTask is skipped, so any earlier view state stays in
                // place.
                if(o.size()>0){
                    view.getWorkTask(o);
                }
            }
        }));
    }
}
