/*
 * Issues five statistics requests for one xiaoquId, covering bill, room state and payment data.
 * Each method gets ApiService from the RetrofitServiceManager singleton, applies rxSchedulerHelper
 * and then handleResult, and subscribes the caller's observer, which it returns. The class keeps
 * no state between calls, so the methods can be called in any order.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.StatisticsContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class StatisticsModel implements StatisticsContract.Model {
	@Override
	public BaseObserver GetYearBillDatas(int xiaoquId, int year, String token, BaseObserver baseObserver) {
		// This is the same request as StatisticsBillModel.GetYearBillDatas. Only year picks the
		// period, and xiaoquId and token are passed through unchanged.
		return RetrofitServiceManager.getInstance().creat(ApiService.class).GetYearBillDatas(xiaoquId, year, token).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
				.subscribeWith(baseObserver);
	}

	@Override
	public BaseObserver GetTodayBillDatas(int xiaoquId, String token, BaseObserver baseObserver) {
		return RetrofitServiceManager.getInstance().creat(ApiService.class).GetTodayBillDatas(xiaoquId, token).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
				.subscribeWith(baseObserver);
	}

	@Override
	public BaseObserver GetRoomStateReprot(int xiaoquId, String token, BaseObserver baseObserver) {
		return RetrofitServiceManager.getInstance().creat(ApiService.class).GetRoomStateReprot(xiaoquId, token).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
				.subscribeWith(baseObserver);
	}

	@Override
	public BaseObserver GetNoPayDataByBuildTotal(int xiaoquId, String token, BaseObserver baseObserver) {
		// Unlike GetYearBillDatas, this takes no year or date argument, so only xiaoquId and token
		// are sent.
		return RetrofitServiceManager.getInstance().creat(ApiService.class).GetNoPayDataByBuildTotal(xiaoquId, token).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
				.subscribeWith(baseObserver);
	}

	@Override
	public BaseObserver GetPayedDayDataByFee(int xiaoquId, String token, BaseObserver baseObserver) {
		return RetrofitServiceManager.getInstance().creat(ApiService.class).GetPayedDayDataByFee(xiaoquId, token).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
				.subscribeWith(baseObserver);
	}
}
