/*
 * Requests one year's bill data for a xiaoqu and passes the XiaoQuIncomeEntiy reply to
 * view.getInCome. StatisticsPresenter.GetYearBillDatas uses the same request shape and the same
 * callback name.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.StatisticsBillContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.StatisticsBillModel;
import com.calnenex.Property.model.bean.XiaoQuIncomeEntiy;

public class StatisticsBillPresenter extends XBasePresenter<StatisticsBillContract.View, StatisticsBillModel> implements StatisticsBillContract.Presenter {

    @Override
    public void GetYearBillDatas(Activity activity, int xiaoquId, int year, String token) {
        // Arguments reach the model in the order xiaoquId, year, token, which matches this
        // method's own parameters.
        addSubscribe(model.GetYearBillDatas(xiaoquId, year, token, new BaseObserver<XiaoQuIncomeEntiy>(activity) {
            @Override
            protected void onSuccess(XiaoQuIncomeEntiy entiy) {
                view.getInCome(entiy);
            }
        }));
    }
}
