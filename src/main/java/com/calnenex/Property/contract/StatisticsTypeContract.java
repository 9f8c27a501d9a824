/*
 * Declares one query that groups paid day data by room type. The Presenter takes an Activity plus
 * tab index, search value, bill date and ids. The Model takes the same values in the same order
 * with a BaseObserver, and the View receives a List of StatisticsTypeBean.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.StatisticsTypeBean;

import java.util.List;

/**
 * @Description: 接口
 */
public interface StatisticsTypeContract {

        interface View extends XContract.View {
        void GetPayedDayDataByRoomType(List<StatisticsTypeBean> statisticsTypeBean);
    }

    interface Presenter extends XContract.Presenter {
        /**
         * The ids argument is a single String rather than a collection, so several ids have to be
         * packed into that one value.
         */
        void GetPayedDayDataByRoomType(Activity context, int TabIndex, String searchVaule, String billDate, String ids);
    }

    interface Model extends XContract.Model {
        BaseObserver GetPayedDayDataByRoomType(int TabIndex, String searchVaule, String billDate, String ids, BaseObserver observer);
    }
}
