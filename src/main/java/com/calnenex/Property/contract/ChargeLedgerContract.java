package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.PayRecordEntiy;

import java.util.Map;

/**
 * Contract for the bill ledger (台账) page of the charge pager.
 */
public interface ChargeLedgerContract {
    interface Model extends XContract.Model {
        BaseObserver GetBills(Map<String, String> map, BaseObserver observer);
    }

    interface View extends XContract.View {
        void getWorkTask(PayRecordEntiy payRecord);

        /**
         * Called when a request ends, to stop the refresh or load-more indicator.
         */
        void showRefreshLoadmore();
    }

    interface Presenter extends XContract.Presenter {
        void GetBills(Activity activity, Map<String, String> map);
    }
}
