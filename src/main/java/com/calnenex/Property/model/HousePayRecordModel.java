/*
 * Builds paged bill-detail queries, by owner or by room, and a fee list query for a xiaoqu. Each
 * method creates the ApiService proxy, runs the call through RxUtils.rxSchedulerHelper and then
 * RxUtils.handleResult, and subscribes the caller's observer. The two bill queries share the same
 * paging scheme, with the page size set here.
 */
package com.calnenex.Property.model;

import android.app.Activity;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.HousePayRecordContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class HousePayRecordModel implements HousePayRecordContract.Model {
    @Override
    public BaseObserver GetBillDetailByOwner(Activity activity, int oid, Map<String, String> params, int pageIndex, String token, BaseObserver observer) {
        // The page size is fixed at 10 and only pageIndex comes from the caller. For example,
        // pageIndex 3 requests page 3 at size 10, whatever filters the params map holds.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetBillDetailByOwner(oid,params,pageIndex,10,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver GetBillDetailByRoom(Activity activity, String rid, Map<String, String> params, int pageIndex, String token, BaseObserver observer) {
        // This mirrors the owner query but is keyed by the room string rid. It uses the same
        // hard-coded page size of 10, so both paged lists advance in steps of the same size.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetBillDetailByRoom(rid,params,pageIndex,10,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver GetFees(Activity activity, int xiaoqu, String token, BaseObserver observer) {
        // The fee list depends only on the xiaoqu id and the token; no paging arguments are sent.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetFees(xiaoqu,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }
}
