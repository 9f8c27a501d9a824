/*
 * Wraps three ApiService queries for paid bill data of one xiaoquId, split by year, month or day,
 * each narrowed by a posttime string. Every method gets ApiService from the RetrofitServiceManager
 * singleton, applies rxSchedulerHelper and then handleResult, and subscribes the given observer.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.StatisticsIncomeContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class StatisticsIncomeModel implements StatisticsIncomeContract.Model {

	@Override
	public BaseObserver GetBillPayedDatasByYear(int xiaoquId, String token, String posttime, BaseObserver baseObserver) {
		// The request starts when the observer subscribes here, so each call sends a new request.
		// The return value is the same observer instance that was passed in.
		return RetrofitServiceManager.getInstance().creat(ApiService.class).GetBillPayedDatasByYear(xiaoquId, token, posttime).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
				.subscribeWith(baseObserver);
	}

	@Override
	public BaseObserver GetBillPayedDatasByMonth(int xiaoquId, String token, String posttime, BaseObserver baseObserver) {
		return RetrofitServiceManager.getInstance().creat(ApiService.class).GetBillPayedDatasByMonth(xiaoquId, token, posttime).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
				.subscribeWith(baseObserver);
	}

	@Override
	public BaseObserver GetBillPayedDatasByDay(int xiaoquId, String token, String posttime, BaseObserver baseObserver) {
		return RetrofitServiceManager.getInstance().creat(ApiService.class).GetBillPayedDatasByDay(xiaoquId, token, posttime).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
				.subscribeWith(baseObserver);
	}
}
