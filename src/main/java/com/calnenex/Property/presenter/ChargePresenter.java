/*
 * Loads the xiaoqu list for a token and passes it to the view only when it is non-empty, through
 * an observer registered with addSubscribe.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.ChargeContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.ChargeModel;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;

public class ChargePresenter extends XBasePresenter<ChargeContract.View, ChargeModel> implements ChargeContract.Presenter{
    @Override
    public void GetXiaoqus(Activity activity, String token) {
        addSubscribe(model.GetXiaoqus(activity,token, new BaseObserver<List<XiaoquEntiy>>(activity) {

            @Override
            protected void onSuccess(List<XiaoquEntiy> o) {
                // An empty list never reaches the view, so the screen keeps whatever xiaoqu data
                // it already had. A list of one entry is forwarded.
                if(o.size()>0){
                    view.getWorkTask(o);
                }
            }
        }));
    }
}
