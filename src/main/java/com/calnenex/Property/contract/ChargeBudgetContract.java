package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.TradeEntiy;
import com.calnenex.Property.model.bean.ValuesEntiy;

import java.util.List;
import java.util.Map;

/**
 * Contract for the income/expense (收支) page: paged trade records and the trade types of its
 * filter.
 */
public interface ChargeBudgetContract {
    interface Model extends XContract.Model {
        BaseObserver GetTradeRecords(Map<String, String> map, BaseObserver observer);

        BaseObserver GetTradeTypes(String token, BaseObserver observer);
    }

    interface View extends XContract.View {
        void getWorkTask(TradeEntiy mEntiy);

        void setType(List<ValuesEntiy> mList);

        /**
         * Called when a record request ends, to stop the refresh or load-more indicator.
         */
        void showRefreshLoadmore();
    }

    interface Presenter extends XContract.Presenter {
        void GetTradeRecords(Activity activity, Map<String, String> map);

        void GetTradeTypes(Activity activity, String token);
    }
}
