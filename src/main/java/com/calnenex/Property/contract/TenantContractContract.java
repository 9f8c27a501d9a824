/*
 * Declares a contract list query that passes its parameters as a Map of String to String. The View
 * receives a ContractsEntiy and has a no-argument showRefreshLoadmore hook. The Model variant adds
 * a BaseObserver and returns one.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.ContractsEntiy;

import java.util.Map;

/**
 * @Description: 我的合同 接口类
 */
public interface TenantContractContract {
    interface View extends XContract.View {
        void getContracts(ContractsEntiy contractsEntiy);
        void showRefreshLoadmore();
    }

    interface Presenter extends XContract.Presenter {
        void GetContracts(Activity context, Map<String, String> map);
    }

    interface Model extends XContract.Model {
        BaseObserver GetContracts(Map<String, String> map, BaseObserver observer);
    }
}
