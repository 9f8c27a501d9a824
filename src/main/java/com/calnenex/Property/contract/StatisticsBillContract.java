/*
 * Declares the three roles for a yearly bill query: the Presenter takes an Activity plus tab
 * index, search type and search value, the Model takes those three values with a BaseObserver and
 * returns a BaseObserver, and the View receives a XiaoQuIncomeEntiy.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.XiaoQuIncomeEntiy;

/**
 * @Description: 接口类
 */
public interface StatisticsBillContract {

    interface View extends XContract.View {
        void getInCome(XiaoQuIncomeEntiy xiaoQuIncomeEntiy);
    }

    interface Presenter extends XContract.Presenter {
        void GetYearBillDatas(Activity context, int TabIndex, int searchType, String searchVaule);
    }

    interface Model extends XContract.Model {
        BaseObserver GetYearBillDatas(int TabIndex, int searchType, String searchVaule, BaseObserver observer);
    }
}
