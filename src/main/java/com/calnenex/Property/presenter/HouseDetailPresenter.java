/*
 * Requests one xiaoqu's details by id and token and hands the result to the view's getWorkTask
 * callback; nothing else is done with it here.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.HouseDetailContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.HouseDetailModel;
import com.calnenex.Property.model.bean.XiaoquEntiy;

public class HouseDetailPresenter extends XBasePresenter<HouseDetailContract.View,HouseDetailModel>
implements HouseDetailContract.Presenter{
    @Override
    public void GetXiaoquInfo(final Activity activity, int xiaoquId, String token) {
        addSubscribe(model.GetXiaoquInfo(xiaoquId, token, new BaseObserver<XiaoquEntiy>(activity) {
            @Override
            protected void onSuccess(XiaoquEntiy bean) {
                view.getWorkTask(bean);
            }
        }));
    }
}
