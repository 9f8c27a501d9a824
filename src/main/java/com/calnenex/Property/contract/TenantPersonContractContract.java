/*
 * Declares a contract query for one owner and xiaoqu. The Presenter takes an Activity, tab index,
 * contractId, ownerID and xiaoquId. The Model takes the same values and a BaseObserver, and the
 * View receives a ContractsEntiy plus a showRefreshLoadmore hook.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.ContractsEntiy;

/**
 * @Description: 我的合同 接口类
 */
public interface TenantPersonContractContract {
    interface View extends XContract.View {
        void getContracts(ContractsEntiy contractsEntiy);
        void showRefreshLoadmore();
    }

    interface Presenter extends XContract.Presenter {
        void GetContracts(Activity context, int TabIndex, int contractId, int ownerID, String xiaoquId);
    }

    interface Model extends XContract.Model {
        BaseObserver GetContracts(int TabIndex, int contractId, int ownerID, String xiaoquId, BaseObserver observer);
    }
}
