/*
 * Backs the home contract with six separate requests. Two are scoped to one xiaoqu: today's bill
 * data and the GetMyDoingList list. The others fetch the xiaoqu list, shown notices, and the
 * map-driven maintain and suggest lists. No state is kept, and nothing in the class ties the calls
 * to an order. Each method builds the service proxy, composes RxUtils' scheduler transformer and
 * then its result transformer, subscribes the given observer and returns it.
 */
package com.calnenex.Property.model;

import android.app.Activity;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.HomeContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public  class HomeModel implements HomeContract.Model {
    @Override
    public BaseObserver GetXiaoquFee(Activity activity, String key, int xiaoquId, BaseObserver Observer) {
        // GetXiaoquFee calls GetTodayBillDatas; its signature lists key before xiaoquId, but the
        // endpoint receives xiaoquId first.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetTodayBillDatas(xiaoquId, key)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }

    @Override
    public BaseObserver GetMyDoingList(Activity activity, String key, int xiaoquId, BaseObserver Observer) {
        // Swaps the arguments the same way: xiaoquId goes first to GetMyDoingList.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetMyDoingList(xiaoquId, key)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }

    @Override
    public BaseObserver GetXiaoqus(Activity activity, String key, BaseObserver Observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetXiaoqus(key)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }

    @Override
    public BaseObserver GetShowNotices(int xiaoquId, String key, BaseObserver Observer) {
        // Notices are scoped to one xiaoqu, which is passed as the first argument.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetShowNotices(xiaoquId, key)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }

    @Override
    public BaseObserver GetMaintains(Map<String, String> map, BaseObserver Observer) {
        // The maintain list takes a caller-built map, so its filters are set outside this class.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetMaintains(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }

    @Override
    public BaseObserver GetSuggests(Map<String, String> map, BaseObserver Observer) {
        // Follows the same map-forwarding pattern as GetMaintains, but calls GetSuggests.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetSuggests(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }
}
