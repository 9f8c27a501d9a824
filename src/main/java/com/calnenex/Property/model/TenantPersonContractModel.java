/*
 * Pages through the contracts of one lease by forwarding leaseId, pageIndex, pageSize and token to
 * ApiService.GetContractsByLease under the contract's GetContracts name. It then subscribes the
 * caller's observer after rxSchedulerHelper and handleResult and returns it.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.TenantPersonContractContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class TenantPersonContractModel implements TenantPersonContractContract.Model {
	@Override
	public BaseObserver GetContracts(int leaseId, int pageIndex, int pageSize, String token, BaseObserver baseObserver) {
		return RetrofitServiceManager.getInstance().creat(ApiService.class).GetContractsByLease(leaseId, pageIndex, pageSize, token).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
				.subscribeWith(baseObserver);
	}
}
