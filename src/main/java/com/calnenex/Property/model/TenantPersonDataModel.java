/*
 * Fetches one owner record by owerId and token through ApiService.GetOwner. The stream goes
 * through rxSchedulerHelper and then handleResult before the given observer subscribes and is
 * returned.
 */
package com.calnenex.Property.model;

import android.app.Activity;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.TenantPersonDataContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class TenantPersonDataModel implements TenantPersonDataContract.Model {
	@Override
	public BaseObserver GetOwner(Activity context, int owerId, String token, BaseObserver baseObserver) {
		return RetrofitServiceManager.getInstance().creat(ApiService.class).GetOwner(owerId, token).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).subscribeWith(baseObserver);
	}
}
