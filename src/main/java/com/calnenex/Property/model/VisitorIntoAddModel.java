/*
 * Supports adding a visitor registration: it loads the xiaoqu list, uploads an image given as a
 * base64 string with a file name, and saves a registration from a caller-built map. Each call
 * stands alone, going through ApiService with rxSchedulerHelper and then handleResult and
 * subscribing the supplied observer.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.VisitorIntoAddContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class VisitorIntoAddModel implements VisitorIntoAddContract.Model {
	@Override
	public BaseObserver SaveVisitorRegistration(Map<String, String> map, BaseObserver baseObserver) {
		return RetrofitServiceManager.getInstance().creat(ApiService.class).SaveVisitorRegistration(map).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).subscribeWith(baseObserver);
	}

	@Override
	public BaseObserver GetXiaoqus(String token, BaseObserver baseObserver) {
		return RetrofitServiceManager.getInstance().creat(ApiService.class).GetXiaoqus(token).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).subscribeWith(baseObserver);
	}

	@Override
	public BaseObserver SaveImageBase64(String fileName, String base64, BaseObserver baseObserver) {
		// Uses ApiService.SaveImageBase64, whereas WorkOrderHandleModel uploads through
		// SaveImageBase64New.
		return RetrofitServiceManager.getInstance().creat(ApiService.class).SaveImageBase64(fileName, base64).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).subscribeWith(baseObserver);
	}
}
