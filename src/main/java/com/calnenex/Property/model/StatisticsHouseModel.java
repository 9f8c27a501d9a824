/*
 * Requests the room state report for one xiaoquId through ApiService.GetRoomStateReprot, applies
 * rxSchedulerHelper and then handleResult, and subscribes the supplied observer, which
 * subscribeWith returns unchanged as the method's result.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.StatisticsHouseContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class StatisticsHouseModel implements StatisticsHouseContract.Model {

	@Override
	public BaseObserver GetRoomStateReprot(int xiaoquId, String token, BaseObserver baseObserver) {
		return RetrofitServiceManager.getInstance().creat(ApiService.class).GetRoomStateReprot(xiaoquId, token).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
				.subscribeWith(baseObserver);
	}
}
