/*
 * Loads the xiaoqu list for a token and the lease report for one xiaoquId. Each request goes
 * through ApiService with rxSchedulerHelper and then handleResult applied before the caller's
 * observer subscribes and is returned.
 */
package com.calnenex.Property.model;

import android.app.Activity;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.TenantManagerContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class TenantManagerModel implements TenantManagerContract.Model {
	@Override
	public BaseObserver GetXiaoqus(Activity context, String token, BaseObserver baseObserver) {
		return RetrofitServiceManager.getInstance().creat(ApiService.class).GetXiaoqus(token).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).subscribeWith(baseObserver);
	}

	@Override
	public BaseObserver GetLeaseReport(String token, int xiaoquId, BaseObserver baseObserver) {
		// The service takes token first and xiaoquId second, the same order as this method's
		// parameters.
		return RetrofitServiceManager.getInstance().creat(ApiService.class).GetLeaseReport(token, xiaoquId).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
				.subscribeWith(baseObserver);
	}
}
