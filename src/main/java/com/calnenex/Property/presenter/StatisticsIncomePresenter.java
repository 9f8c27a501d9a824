/*
 * Fetches paid-bill data for one xiaoqu through three parallel requests, ByYear, ByMonth and
 * ByDay. They differ only in which model method and which view callback each one uses. All three
 * take the same parameters, pass the token before the date to the model, and deliver a
 * XiaoQuIncomeEntiy.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.StatisticsIncomeContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.StatisticsIncomeModel;
import com.calnenex.Property.model.bean.XiaoQuIncomeEntiy;

public class StatisticsIncomePresenter extends XBasePresenter<StatisticsIncomeContract.View, StatisticsIncomeModel> implements StatisticsIncomeContract.Presenter {

    @Override
    public void GetBillPayedDatasByYear(Activity activity, int xiaoquId, String token, String date) {
        // date is a String passed through without parsing, so its format is whatever the model
        // expects.
        addSubscribe(model.GetBillPayedDatasByYear(xiaoquId, token, date, new BaseObserver<XiaoQuIncomeEntiy>(activity) {
            @Override
            protected void onSuccess(XiaoQuIncomeEntiy entiy) {
                view.GetBillPayedDatasByYear(entiy);
            }
        }));
    }

    @Override
    public void GetBillPayedDatasByMonth(Activity activity, int xiaoquId, String token, String date) {
        addSubscribe(model.GetBillPayedDatasByMonth(xiaoquId, token, date, new BaseObserver<XiaoQuIncomeEntiy>(activity) {
            @Override
            protected void onSuccess(XiaoQuIncomeEntiy entiy) {
                view.GetBillPayedDatasByMonth(entiy);
            }
        }));
    }

    @Override
    public void GetBillPayedDatasByDay(Activity activity, int xiaoquId, String token, String date) {
        // The reply is passed on unchanged, and the presenter does no shaping of the income data.
        addSubscribe(model.GetBillPayedDatasByDay(xiaoquId, token, date, new BaseObserver<XiaoQuIncomeEntiy>(activity) {
            @Override
            protected void onSuccess(XiaoQuIncomeEntiy entiy) {
                view.GetBillPayedDatasByDay(entiy);
            }
        }));
    }
}
