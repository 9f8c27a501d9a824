/*
 * Supports a meter-reading list screen with seven independent ApiService lookups: builds, floors,
 * fees, use bills, xiaoqus, bill details and the record list for an id. Each uses the same
 * pattern: create the proxy, apply RxUtils.rxSchedulerHelper and then RxUtils.handleResult,
 * subscribe the supplied observer and return it. They share no fields, so the caller chains them,
 * for example feeding a xiaoqu id from GetXiaoqus into GetBuilds and GetFees.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.MeterReadContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class MeterReadModel implements MeterReadContract.Model {
    @Override
    public BaseObserver GetBuilds(int xiaoqu, String token, BaseObserver observer) {
        // The builds are selected by the xiaoqu id and the token.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetBuilds(xiaoqu,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver GetFloors(String build, String token, BaseObserver observer) {
        // build is the String key of one build.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetFloors(build,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver GetFees(int xiaoqu, int billType, String token, BaseObserver observer) {
        // Despite the method name, this calls the GetUseFees endpoint and adds billType to the
        // request. It therefore differs from HousePayRecordModel.GetFees, which calls GetFees with
        // only a xiaoqu id.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetUseFees(xiaoqu,billType,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver GetUseBills(Map<String, String> params, BaseObserver observer) {
        // All filters for the use-bill list, along with any token, must be packed into params.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetUseBills(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver GetXiaoqus(String token, BaseObserver observer) {
        // This chain is identical to MessageManagerModel.GetXiaoqus.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetXiaoqus(token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver GetBillDetails(Map<String, String> params, BaseObserver observer) {
        // This chain is the same as MeterReadAddModel.GetBillDetails, so both read bill details
        // from the same endpoint.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetBillDetails(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver GetInstrumentRecordList(int ufid, String token, BaseObserver observer) {
        // The id, named ufid here, goes to the same GetInstrumentRecordList endpoint that
        // MeterReadAddModel calls with a bdid.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetInstrumentRecordList(ufid,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }
}
