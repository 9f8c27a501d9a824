/*
 * Loads the xiaoqu list for the house management screen and forwards it to the view through a
 * BaseObserver tied to the activity.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.HouseManagerContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.HouseManagerModel;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;

public class HouseManagerPresenter extends XBasePresenter<HouseManagerContract.View, HouseManagerModel>
        implements HouseManagerContract.Presenter {
    @Override
    public void GetXiaoqus(final Activity activity, String token) {
        addSubscribe(model.GetXiaoqus(activity, token, new BaseObserver<List<XiaoquEntiy>>(activity) {
            @Override
            protected void onSuccess(List<XiaoquEntiy> bean) {
                // An empty list never reaches the view, so the view keeps what it showed before;
                // only a non-empty list triggers getWorkTask.
                if (bean.size()>0){
                    view.getWorkTask(bean);
                }
            }
        }));
    }
}
