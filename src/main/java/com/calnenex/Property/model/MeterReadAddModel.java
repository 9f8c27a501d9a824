/*
 * Backs entry of meter readings. It looks up floors for a build, bill details for a parameter map
 * and the record list for a bill-detail id, then posts a PostMeterReadBean to one of two save
 * endpoints. Every method builds its own ApiService call with the same pair of RxUtils
 * transformers and subscribes the caller's observer. No state is kept between calls, so the caller
 * sequences any reads before a save.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.MeterReadAddContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;
import com.calnenex.Property.model.bean.PostMeterReadBean;

import java.util.Map;

public class MeterReadAddModel implements MeterReadAddContract.Model {
    @Override
    public BaseObserver GetFloors(String build, String token, BaseObserver observer) {
        // The floor lookup matches the one in HouseSelect1Model and MeterReadModel.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetFloors(build,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver GetBillDetails(Map<String, String> params, BaseObserver observer) {
        // The bill-detail filters come only from params, and any token must be inside the map.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetBillDetails(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver GetInstrumentRecordList(int bdid, String token, BaseObserver observer) {
        // The record list is keyed by the int bdid plus the token.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .GetInstrumentRecordList(bdid,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver SaveBillDetails(PostMeterReadBean bean, BaseObserver observer) {
        // The bean is passed as a whole object rather than as a form map, so all its fields are
        // sent together.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .SaveBillDetails(bean)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver SaveInstrumentRecords(PostMeterReadBean bean, BaseObserver observer) {
        // This takes the same PostMeterReadBean type as SaveBillDetails but calls a different
        // endpoint. If both saves are needed, the caller has to chain them through its observers.
        return RetrofitServiceManager.getInstance()
                .creat(ApiService.class)
                .SaveInstrumentRecords(bean)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }
}
