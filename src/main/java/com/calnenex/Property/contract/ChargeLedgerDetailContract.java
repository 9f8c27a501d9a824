package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.FeelEntiy;
import com.calnenex.Property.model.bean.PayRecordEntiy;

import java.util.List;
import java.util.Map;

/**
 * Contract for the details of one ledger bill, with the fee types of the community for its
 * filter.
 */
public interface ChargeLedgerDetailContract {
    interface Model extends XContract.Model {
        BaseObserver GetBillDetails(Map<String, String> map, BaseObserver observer);

        BaseObserver GetFees(Activity activity, int xiaoquId, String token, BaseObserver observer);
    }

    interface View extends XContract.View {
        void getWorkTask(PayRecordEntiy payRecord);

        void getFeels(List<FeelEntiy> feels);

        /**
         * Called when a detail request ends, to stop the refresh or load-more indicator.
         */
        void showRefreshLoadmore();
    }

    interface Presenter extends XContract.Presenter {
        void GetBillDetails(Activity activity, Map<String, String> map);

        void GetFees(Activity activity, int xiaoquId, String token);
    }
}
