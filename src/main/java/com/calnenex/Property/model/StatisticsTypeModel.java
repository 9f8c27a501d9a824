/*
 * Calls ApiService.GetPayedDayDataByRoomType for one xiaoquId over the span from startTime to
 * endTime, passing both strings through unformatted. The stream goes through rxSchedulerHelper and
 * then handleResult before the supplied observer subscribes and is returned.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.StatisticsTypeContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class StatisticsTypeModel implements StatisticsTypeContract.Model {
	@Override
	public BaseObserver GetPayedDayDataByRoomType(int xiaoquId, String token, String startTime,String endTime, BaseObserver baseObserver) {
		return RetrofitServiceManager.getInstance().creat(ApiService.class).GetPayedDayDataByRoomType(xiaoquId, token,startTime, endTime).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
				.subscribeWith(baseObserver);
	}
}
