/*
 * Groups five statistics queries under one View, Presenter and Model set. Each Presenter method
 * takes an Activity and returns nothing. Its Model counterpart drops the Activity, keeps the other
 * arguments in the same order, adds a BaseObserver and returns a BaseObserver. Results come back
 * through five View callbacks, each typed with the bean for its report.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.HouseStatisticsEntiy;
import com.calnenex.Property.model.bean.StatistcsOweBean;
import com.calnenex.Property.model.bean.StatisticsTypeBean;
import com.calnenex.Property.model.bean.XiaoQuIncomeEntiy;

import java.util.List;

/**
 * @Description: 接口
 */
public interface StatisticsContract {

    interface View extends XContract.View {
        void getHouse(HouseStatisticsEntiy houseStatisticsEntiy);
        void GetNoPayDataByBuildTotal(StatistcsOweBean statistcsOweBean);
        void GetPayedDayDataByFee(List<StatisticsTypeBean.FeePayedADatasBean> feePayedADatasBeans);
        /**
         * Both this callback and getInCome take a XiaoQuIncomeEntiy, so the type alone does not
         * tell which query a delivered entity came from.
         */
        void getInComeBill(XiaoQuIncomeEntiy xiaoQuIncomeEntiy);
        void getInCome(XiaoQuIncomeEntiy xiaoQuIncomeEntiy);

    }

    interface Presenter extends XContract.Presenter {
        void GetRoomStateReprot(Activity context, int TabIndex, String searchVaule);
        void GetNoPayDataByBuildTotal(Activity context, int TabIndex, String searchVaule);
        void GetPayedDayDataByFee(Activity context, int TabIndex, String searchVaule);
        void GetTodayBillDatas(Activity context, int TabIndex, String searchVaule);
        /**
         * Unlike the other four queries, this one takes the year as an int placed before the tab
         * index, and the Model variant keeps that order.
         */
        void GetYearBillDatas(Activity context, int year, int TabIndex, String searchVaule);
    }

    interface Model extends XContract.Model {
        BaseObserver GetRoomStateReprot(int TabIndex, String searchVaule, BaseObserver observer);
        BaseObserver GetNoPayDataByBuildTotal(int TabIndex, String searchVaule, BaseObserver observer);
        BaseObserver GetPayedDayDataByFee(int TabIndex, String searchVaule, BaseObserver observer);
        BaseObserver GetTodayBillDatas(int TabIndex, String searchVaule, BaseObserver observer);
        BaseObserver GetYearBillDatas(int year, int TabIndex, String searchVaule, BaseObserver observer);
    }
}
