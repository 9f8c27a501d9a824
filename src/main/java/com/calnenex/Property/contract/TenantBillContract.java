/*
 * Declares a contract bill detail query whose parameters travel as a Map of String to String. The
 * View gets the result as a PayRecordEntiy plus a no-argument showRefreshLoadmore hook. The Model
 * variant also takes a BaseObserver and returns one.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.PayRecordEntiy;

import java.util.Map;

/**
 * @Description: 合同账单 接口类
 */
public interface TenantBillContract {
    interface View extends XContract.View {
        void getBiils(PayRecordEntiy payRecordEntiy);
        void showRefreshLoadmore();
    }

    interface Presenter extends XContract.Presenter {
        /**
         * Every query value, numeric ones included, must be put into the map as a String, since
         * the map type allows nothing else.
         */
        void GetContractBillDetail(Activity context, Map<String, String> map);
    }

    interface Model extends XContract.Model {
        BaseObserver GetContractBillDetail(Map<String, String> map, BaseObserver observer);
    }
}
