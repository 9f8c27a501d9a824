package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.EquipmentTypeEntiy;
import com.calnenex.Property.model.bean.RechargeEntiy;

import java.util.List;
import java.util.Map;

/**
 * Contract for the advance-receipt (预收) page: a paged record list and the collect types used by
 * its filter.
 */
public interface ChargeAdvancesReceivedContract {
    interface Model extends XContract.Model {
        BaseObserver GetRecords(Activity activity, Map<String, String> map, BaseObserver observer);

        BaseObserver GetCollectTypes(String token, BaseObserver observer);
    }

    interface View extends XContract.View {
        void getWorkTask(RechargeEntiy entiy);

        /**
         * The collect types arrive as EquipmentTypeEntiy rows (id and name).
         */
        void setType(List<EquipmentTypeEntiy> list);

        /**
         * Called when a record request ends, to stop the refresh or load-more indicator.
         */
        void showRefreshLoadmore();
    }

    interface Presenter extends XContract.Presenter {
        void GetRecords(Activity activity, Map<String, String> map);

        void GetCollectTypes(Activity activity, String token);
    }
}
