/*
 * Lists contracts by handing the caller's postMap straight to ApiService.GetContracts, so filters
 * and credentials must be put into the map beforehand. The observer subscribes after
 * rxSchedulerHelper and handleResult and is returned as is.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.TenantContractContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class TenantContractModel implements TenantContractContract.Model {
	@Override
	public BaseObserver GetContracts(Map<String, String> postMap, BaseObserver baseObserver) {
		return RetrofitServiceManager.getInstance().creat(ApiService.class).GetContracts(postMap).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).subscribeWith(baseObserver);
	}
}
