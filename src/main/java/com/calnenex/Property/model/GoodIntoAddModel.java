/*
 * Supplies the article-registration add contract with three requests: saving a registration from a
 * field map, listing xiaoqus for the key, and listing the customers of one xiaoqu. Every call
 * builds a service proxy through creat, applies RxUtils' two transformers and returns the
 * subscribed observer; no fields are kept.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.GoodIntoAddContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class GoodIntoAddModel implements GoodIntoAddContract.Model {
    @Override
    public BaseObserver SaveArticleRegistration(Map<String, String> map, BaseObserver Observer) {
        // The map carries every saved field; this method adds nothing to it.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .SaveArticleRegistration(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }

    @Override
    public BaseObserver GetXiaoqus(String key, BaseObserver Observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetXiaoqus(key)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }

    @Override
    public BaseObserver GetCustomers(int xiaoquId, String key, BaseObserver Observer) {
        // xiaoquId is sent before key, in the order the endpoint takes them.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetCustomers(xiaoquId, key)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }
}
