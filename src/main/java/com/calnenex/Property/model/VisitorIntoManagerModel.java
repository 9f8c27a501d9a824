/*
 * Loads the xiaoqu list for a token and queries visitor registrations with a caller-built postMap.
 * Each request goes through ApiService with rxSchedulerHelper and then handleResult before the
 * given observer subscribes and is returned.
 */
package com.calnenex.Property.model;

import android.app.Activity;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.VisitorIntoManagerContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class VisitorIntoManagerModel implements VisitorIntoManagerContract.Model {
	@Override
	public BaseObserver GetXiaoqus(Activity context, String token, BaseObserver baseObserver) {
		return RetrofitServiceManager.getInstance().creat(ApiService.class).GetXiaoqus(token).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).subscribeWith(baseObserver);
	}

	@Override
	public BaseObserver GetVisitorRegistrations(Map<String, String> postMap, BaseObserver baseObserver) {
		// postMap is forwarded unchanged, so any filters or token must already be set by the
		// caller.
		return RetrofitServiceManager.getInstance().creat(ApiService.class).GetVisitorRegistrations(postMap).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
				.subscribeWith(baseObserver);
	}
}
