/*
 * Reads one maintenance order, its handling records and its fee details, each keyed by an order id
 * string and a token. The three calls share no state and can be issued in any order. Each one
 * applies rxSchedulerHelper and then handleResult, subscribes the caller's observer and returns
 * it.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.WorkOrderDetailContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class WorkOrderDetailModel implements WorkOrderDetailContract.Model {
	@Override
	public BaseObserver GetOrderFeeDetails(String orderId, String token, BaseObserver baseObserver) {
		return RetrofitServiceManager.getInstance().creat(ApiService.class).GetOrderFeeDetails(orderId,  token).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).subscribeWith(baseObserver);
	}

	@Override
	public BaseObserver GetMaintainOrderRecords(String orderId, String token, BaseObserver baseObserver) {
		return RetrofitServiceManager.getInstance().creat(ApiService.class).GetMaintainOrderRecords(orderId,  token).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).subscribeWith(baseObserver);
	}
	@Override
	public BaseObserver GetMaintainOrder(String OrderId, String token, BaseObserver baseObserver) {
		// This is the same request as WorkOrderHandleModel.GetMaintainOrder, with the id passed
		// through unchanged.
		return RetrofitServiceManager.getInstance().creat(ApiService.class).GetMaintainOrder(OrderId,  token).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).subscribeWith(baseObserver);
	}
}
