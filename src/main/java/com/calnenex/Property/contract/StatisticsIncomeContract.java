/*
 * Declares paid bill queries by month, by day and by year. All three share one argument list and
 * one result type. Each Presenter method takes an Activity, and its Model twin swaps that Activity
 * for a BaseObserver, which it also returns. The View has one callback per period, each receiving
 * a XiaoQuIncomeEntiy.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.XiaoQuIncomeEntiy;

/**
 * @Description: 接口类
 */
public interface StatisticsIncomeContract {

    interface View extends XContract.View {
        void GetBillPayedDatasByMonth(XiaoQuIncomeEntiy xiaoQuIncomeEntiy);
        void GetBillPayedDatasByDay(XiaoQuIncomeEntiy xiaoQuIncomeEntiy);
        void GetBillPayedDatasByYear(XiaoQuIncomeEntiy xiaoQuIncomeEntiy);
    }

    interface Presenter extends XContract.Presenter {
        /**
         * The xiaoquId and searchDate both travel as Strings, so their format is not fixed here.
         * Only the method name tells the month, day and year variants apart.
         */
        void GetBillPayedDatasByMonth(Activity context, int tabIndex, String xiaoquId, String searchDate);
        void GetBillPayedDatasByDay(Activity context, int tabIndex, String xiaoquId, String searchDate);
        void GetBillPayedDatasByYear(Activity context, int tabIndex, String xiaoquId, String searchDate);
    }

    interface Model extends XContract.Model {
        /**
         * Unlike the statistics contracts, the tab index parameter here is written in lower case,
         * but its position before the string arguments is the same.
         */
        BaseObserver GetBillPayedDatasByMonth(int tabIndex, String xiaoquId, String searchDate, BaseObserver observer);
        BaseObserver GetBillPayedDatasByDay(int tabIndex, String xiaoquId, String searchDate, BaseObserver observer);
        BaseObserver GetBillPayedDatasByYear(int tabIndex, String xiaoquId, String searchDate, BaseObserver observer);
    }
}
