/*
 * Requests one year's bill data for a xiaoquId through ApiService.GetYearBillDatas, applies
 * RxUtils.rxSchedulerHelper and then RxUtils.handleResult, and subscribes the caller's observer,
 * which subscribeWith hands back as the return value.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.StatisticsBillContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class StatisticsBillModel implements StatisticsBillContract.Model {
	@Override
	public BaseObserver GetYearBillDatas(int xiaoquId, int year, String token, BaseObserver baseObserver) {
		return RetrofitServiceManager.getInstance().creat(ApiService.class).GetYearBillDatas(xiaoquId, year, token).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
				.subscribeWith(baseObserver);
	}
}
