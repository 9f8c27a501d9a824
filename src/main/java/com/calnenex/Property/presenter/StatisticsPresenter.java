/*
 * Feeds statistics for one xiaoqu through five independent requests: GetYearBillDatas,
 * GetTodayBillDatas, GetRoomStateReprot, GetNoPayDataByBuildTotal and GetPayedDayDataByFee. Each
 * one hands the model a BaseObserver bound to the activity and passes the typed reply to its own
 * view callback. None of them reads another's result, so they can be called in any order.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.StatisticsContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.StatisticsModel;
import com.calnenex.Property.model.bean.HouseStatisticsEntiy;
import com.calnenex.Property.model.bean.StatistcsOweBean;
import com.calnenex.Property.model.bean.StatisticsTypeBean;
import com.calnenex.Property.model.bean.XiaoQuIncomeEntiy;

import java.util.List;

public class StatisticsPresenter extends XBasePresenter<StatisticsContract.View, StatisticsModel> implements StatisticsContract.Presenter {


    @Override
    public void GetYearBillDatas(Activity activity, int xiaoquId, int year, String token) {
        // This request also takes an int year besides xiaoquId and token, while the other four
        // here take only xiaoquId and token.
        addSubscribe(model.GetYearBillDatas(xiaoquId, year, token, new BaseObserver<XiaoQuIncomeEntiy>(activity) {
            @Override
            protected void onSuccess(XiaoQuIncomeEntiy entiy) {
                view.getInCome(entiy);
            }
        }));
    }

    @Override
    public void GetTodayBillDatas(Activity activity, int xiaoquId, String token) {
        // Both bill requests return a XiaoQuIncomeEntiy but use different view callbacks,
        // getInCome and getInComeBill, so the view can tell the two replies apart.
        addSubscribe(model.GetTodayBillDatas(xiaoquId, token, new BaseObserver<XiaoQuIncomeEntiy>(activity) {
            @Override
            protected void onSuccess(XiaoQuIncomeEntiy entiy) {
                view.getInComeBill(entiy);
            }
        }));
    }

    @Override
    public void GetRoomStateReprot(Activity activity, int xiaoquId, String token) {
        addSubscribe(model.GetRoomStateReprot(xiaoquId, token, new BaseObserver<HouseStatisticsEntiy>(activity) {
            @Override
            protected void onSuccess(HouseStatisticsEntiy entiy) {
                view.getHouse(entiy);
            }
        }));
    }

    @Override
    public void GetNoPayDataByBuildTotal(Activity activity, int xiaoquId, String token) {
        addSubscribe(model.GetNoPayDataByBuildTotal(xiaoquId, token, new BaseObserver<StatistcsOweBean>(activity) {
            @Override
            protected void onSuccess(StatistcsOweBean entiy) {
                view.GetNoPayDataByBuildTotal(entiy);
            }
        }));
    }

    @Override
    public void GetPayedDayDataByFee(Activity activity, int xiaoquId, String token) {
        // The reply is a list of FeePayedADatasBean, a type nested in StatisticsTypeBean, and is
        // passed to the view unchanged.
        addSubscribe(model.GetPayedDayDataByFee(xiaoquId, token, new BaseObserver<List<StatisticsTypeBean.FeePayedADatasBean>>(activity) {
            @Override
            protected void onSuccess(List<StatisticsTypeBean.FeePayedADatasBean> entiy) {
                view.GetPayedDayDataByFee(entiy);
            }
        }));
    }
}
