/*
 * Sends the caller-built postMap unchanged to ApiService.GetContractBillDetail, so every key the
 * server needs, including any token, must already be in the map. The result passes
 * rxSchedulerHelper and handleResult before the observer is subscribed and returned.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.TenantBillContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class TenantBillModel implements TenantBillContract.Model {
	@Override
	public BaseObserver GetContractBillDetail(Map<String, String> postMap, BaseObserver baseObserver) {
		return RetrofitServiceManager.getInstance().creat(ApiService.class).GetContractBillDetail(postMap).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).subscribeWith(baseObserver);
	}
}
