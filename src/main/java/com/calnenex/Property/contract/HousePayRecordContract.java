/*
 * Serves a house's payment records. A fee list requested by xiaoquId and name maps to the View's
 * getFeels. Bill details are queried either by owner within a xiaoquId or by roomId, each with a
 * filter map, a page number and a status string. Every Model method here also takes the Activity.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.FeelEntiy;
import com.calnenex.Property.model.bean.PayRecordEntiy;

import java.util.List;
import java.util.Map;

public interface HousePayRecordContract {
    interface Model extends XContract.Model {

        BaseObserver GetFees(Activity context, int xiaoquId, String name, BaseObserver mBaseObserver);

        BaseObserver GetBillDetailByOwner(Activity context, int xiaoquId, Map<String, String> map, int page, String status, BaseObserver mBaseObserver);

        BaseObserver GetBillDetailByRoom(Activity context, String roomId, Map<String, String> map, int page, String status, BaseObserver mBaseObserver);
    }

    interface View extends XContract.View {

        /**
         * One PayRecordEntiy arrives per call, and the page number is passed as its own argument
         * rather than inside the map.
         */
        void getWorkTask(PayRecordEntiy task);

        void getFeels(List<FeelEntiy> task);

        void showRefreshLoadmore();

    }

    interface Presenter extends XContract.Presenter {

        void GetFees(Activity context, int xiaoquId, String name);

        void GetBillDetailByOwner(Activity context, int xiaoquId, Map<String, String> map, int page, String status);

        void GetBillDetailByRoom(Activity context, String roomId, Map<String, String> map, int page, String status);

    }
}
