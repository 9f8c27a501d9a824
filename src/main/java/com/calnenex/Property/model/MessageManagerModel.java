/*
 * Fetches the xiaoqu list for a token and a paged notice list for one xiaoqu through ApiService.
 * Both results pass through RxUtils.rxSchedulerHelper and then RxUtils.handleResult before
 * reaching the caller's observer.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.MessageManagerContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class MessageManagerModel implements MessageManagerContract.Model{
    @Override
    public BaseObserver GetXiaoqus(String token, BaseObserver observer) {
        // The list returned here supplies the xiaoqu ids that GetNotices takes.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetXiaoqus(token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver GetNotices(int xiaoqu, int pageIndex, int pageSize, String token, BaseObserver observer) {
        // Both pageIndex and pageSize come from the caller, unlike the models that fix the size at
        // 10.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetNotices(xiaoqu,pageIndex,pageSize,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }
}
