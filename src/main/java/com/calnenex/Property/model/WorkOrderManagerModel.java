/*
 * Runs three list queries, each with a caller-built postMap passed unchanged to its ApiService
 * method, and starts an order by id. All four calls get ApiService from the RetrofitServiceManager
 * singleton, apply rxSchedulerHelper and then handleResult, and subscribe the caller's observer,
 * which they return.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.WorkOrderManagerContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class WorkOrderManagerModel implements WorkOrderManagerContract.Model {

	@Override
	public BaseObserver GetMaintainOrdersForMyDo(Map<String, String> postMap, BaseObserver baseObserver) {
		// The map is forwarded as is, so any paging or token keys must be put in by the caller
		// before this call.
		return RetrofitServiceManager.getInstance().creat(ApiService.class).GetMaintainOrdersForMyDo(postMap).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).subscribeWith(baseObserver);
	}

	@Override
	public BaseObserver GetMaintainOrders(Map<String, String> postMap, BaseObserver baseObserver) {
		return RetrofitServiceManager.getInstance().creat(ApiService.class).GetMaintainOrders(postMap).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).subscribeWith(baseObserver);
	}

	@Override
	public BaseObserver GetMaintains(Map<String, String> postMap, BaseObserver baseObserver) {
		return RetrofitServiceManager.getInstance().creat(ApiService.class).GetMaintains(postMap).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).subscribeWith(baseObserver);
	}

	@Override
	public BaseObserver StartMaintainOrder(String orderId, String token, BaseObserver baseObserver) {
		return RetrofitServiceManager.getInstance().creat(ApiService.class).StartMaintainOrder(orderId,token).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).subscribeWith(baseObserver);
	}
}
