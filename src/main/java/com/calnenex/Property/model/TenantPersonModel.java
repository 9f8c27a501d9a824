/*
 * Searches leases page by page. GetOwners forwards merchantId, companyId, xiaoquId, searchType,
 * searchContent, pageIndex, pageSize and token, in that order, to ApiService.GetLeases. It then
 * subscribes the caller's observer after rxSchedulerHelper and handleResult and returns that
 * observer.
 */
package com.calnenex.Property.model;

import android.app.Activity;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.TenantPersonContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

public class TenantPersonModel implements TenantPersonContract.Model {
	@Override
	public BaseObserver GetOwners(Activity context, int merchantId, int companyId, int xiaoquId, int searchType, String searchContent, int pageIndex, int pageSize, String token, BaseObserver baseObserver){
		return RetrofitServiceManager.getInstance().creat(ApiService.class).GetLeases(merchantId, companyId, xiaoquId, searchType, searchContent, pageIndex, pageSize, token).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).subscribeWith(baseObserver);
	}
}
