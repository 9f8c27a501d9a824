/*
 * Backs a suggestion detail screen with four independent requests: one suggestion by id, its
 * orders by id, the customers of a xiaoqu, and saving an order. Each builds the ApiService proxy
 * from the RetrofitServiceManager singleton, composes RxUtils.rxSchedulerHelper and then
 * RxUtils.handleResult, and subscribes and returns the caller's observer. No state is shared, so
 * the calls can be made in any order.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.ComplainDetailContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class ComplainDetailModel implements ComplainDetailContract.Model {

    @Override
    public BaseObserver GetSuggests(int id, String token, BaseObserver observable) {
        // The plural contract method GetSuggests calls the singular ApiService.GetSuggest with the
        // same id and token.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetSuggest(id,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observable);
    }

    @Override
    public BaseObserver GetSuggestOrders(int id, String token, BaseObserver observable) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetSuggestOrders(id,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observable);
    }

    @Override
    public BaseObserver GetCustomers(int xiaoquId, String token, BaseObserver observable) {
        // The customer list is keyed by xiaoqu id, not by the suggestion id used by the other two
        // reads.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetCustomers(xiaoquId,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observable);
    }

    @Override
    public BaseObserver SuggestOrderSave(int SuggestId, int DoUserId, boolean Isfinish, String FinishContent, String token, BaseObserver observable) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .SuggestOrderSave(SuggestId,DoUserId,Isfinish,FinishContent,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observable);
    }

}
