/*
 * Drives one patrol record's detail screen. Each method passes the record id and token to the
 * model and subscribes a BaseObserver bound to the calling activity. Finishing or stopping a
 * record closes the screen with RESULT_OK, so the screen that opened it gets that result. Loading
 * a record pushes the NightDetailEntiy into the view.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.NightSignMainContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.NightSignMainModel;
import com.calnenex.Property.model.bean.NightDetailEntiy;

/**
 * @Function: 夜巡记录详情
 */
public class NightSignMainPresenter extends XBasePresenter<NightSignMainContract.View,NightSignMainModel>
        implements NightSignMainContract.Presenter {

    @Override
    public void FinishRecord(final Activity activity, String recordId, String token) {
        addSubscribe(model.FinishRecord(recordId, token,new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String data) {
                // setResult must run before finish for RESULT_OK to be delivered to the launching
                // activity.
                activity.setResult(activity.RESULT_OK);
                activity.finish();
            }
        }));
    }

    @Override
    public void StopRecord(final Activity activity, String recordId, String token) {
        addSubscribe(model.StopRecord(recordId, token,new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String data) {
                activity.setResult(activity.RESULT_OK);
                activity.finish();
            }
        }));
    }

    @Override
    public void GetRecord(final Activity activity, String recordId, String token) {
        addSubscribe(model.GetRecord(recordId, token,new BaseObserver<NightDetailEntiy>(activity) {
            @Override
            protected void onSuccess(NightDetailEntiy data) {
                view.setData(data);
            }
        }));
    }
}
