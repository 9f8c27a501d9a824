/*
 * Lists a room's rental contracts: GetContractsByRoom takes a roomId, a page number and a status
 * string, and the View receives one ContractsEntiy plus an argument-free showRefreshLoadmore call.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.ContractsEntiy;

public interface HouseRentContract {
    interface Model extends XContract.Model {
        BaseObserver GetContractsByRoom(String roomId, int page, String status, BaseObserver mBaseObserver);
    }

    interface View extends XContract.View {
        void showRefreshLoadmore();

        void getContracts(ContractsEntiy task);

    }

    interface Presenter extends XContract.Presenter {
        void GetContractsByRoom(Activity context, String roomId, int page, String status);

    }
}
