/*
 * Covers the work on one maintenance order: starting and finishing it, reading the order with its
 * records and fees, saving or deleting handling records, and uploading images and fee details.
 * Most methods forward their arguments directly to one ApiService call. The one exception packs
 * its arguments into a PostWorkOrderHandleBean first. Every call gets ApiService from the
 * RetrofitServiceManager singleton, applies rxSchedulerHelper and then handleResult, and
 * subscribes the caller's observer, which it returns. The model has no fields, so any ordering
 * between these calls is up to the caller.
 */
package com.calnenex.Property.model;

import android.app.Activity;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.WorkOrderHandleContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;
import com.calnenex.Property.model.bean.PostRepairDeliverBean;
import com.calnenex.Property.model.bean.PostWorkOrderHandleBean;
import com.calnenex.Property.model.bean.UploadImageBean;

import java.util.List;

public class WorkOrderHandleModel implements WorkOrderHandleContract.Model {

	@Override
	public BaseObserver GetTradeTypes(String xiaoquId, String token, BaseObserver baseObserver) {
		// GetTradeTypes is served by ApiService.GetMaintainOrderDoingStates and takes xiaoquId as
		// a string rather than an int.
		return RetrofitServiceManager.getInstance().creat(ApiService.class).GetMaintainOrderDoingStates(xiaoquId, token).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).subscribeWith(baseObserver);
	}

	@Override
	public BaseObserver GetOrderFeeDetails(String orderId, String token, BaseObserver baseObserver) {
		return RetrofitServiceManager.getInstance().creat(ApiService.class).GetOrderFeeDetails(orderId, token).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).subscribeWith(baseObserver);
	}

	@Override
	public BaseObserver GetMaintainOrderRecords(String orderId, String token, BaseObserver baseObserver) {
		return RetrofitServiceManager.getInstance().creat(ApiService.class).GetMaintainOrderRecords(orderId, token).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).subscribeWith(baseObserver);
	}

	@Override
	public BaseObserver GetMaintainOrder(String OrderId, String token, BaseObserver baseObserver) {
		return RetrofitServiceManager.getInstance().creat(ApiService.class).GetMaintainOrder(OrderId, token).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).subscribeWith(baseObserver);
	}

	@Override
	public BaseObserver DelMaintainOrderRecord(String id, String token, BaseObserver baseObserver) {
		return RetrofitServiceManager.getInstance().creat(ApiService.class).DelMaintainOrderRecord(id, token).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).subscribeWith(baseObserver);
	}

	@Override
	public BaseObserver FinishMaintainOrder(String orderId, String finishTime, String finishContent, boolean isSolve, String token, BaseObserver baseObserver) {
		// isSolve is sent as a boolean along with the finish time and content strings, in the same
		// order as this method's parameters. The strings are not checked or formatted here.
		return RetrofitServiceManager.getInstance().creat(ApiService.class).FinishMaintainOrder(orderId,finishTime,finishContent,isSolve,token).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).subscribeWith(baseObserver);
	}

	@Override
	public BaseObserver GetPropertyFees(int xiaoquId,String  propertyId, String token, BaseObserver baseObserver) {
		// A fixed 3 is inserted as the third service argument, between propertyId and token, so
		// callers cannot choose that value. xiaoquId stays an int here, while GetTradeTypes takes
		// it as a string.
		return RetrofitServiceManager.getInstance().creat(ApiService.class).GetPropertyFees(xiaoquId,propertyId,3,token).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).subscribeWith(baseObserver);
	}

	@Override
	public BaseObserver SaveOrderFeeDetails(PostRepairDeliverBean postRepairDeliverBean, BaseObserver baseObserver) {
		// The bean is sent exactly as the caller built it, with no fields added here.
		return RetrofitServiceManager.getInstance().creat(ApiService.class).SaveOrderFeeDetails(postRepairDeliverBean).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).subscribeWith(baseObserver);
	}

	@Override
	public BaseObserver SaveImageBase64(String FileName, String Base64, BaseObserver baseObserver) {
		// Routes to SaveImageBase64New, not the SaveImageBase64 endpoint that VisitorIntoAddModel
		// uses. FileName and Base64 pass through unchanged.
		return RetrofitServiceManager.getInstance().creat(ApiService.class).SaveImageBase64New(FileName, Base64).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).subscribeWith(baseObserver);
	}

	@Override
	public BaseObserver SaveMaintainOrderRecord(Activity context, String Id, String OrderId, String Content, String DoTime, String DoLv, List<UploadImageBean> Files, String token, BaseObserver baseObserver) {
		// Builds the request body from the separate arguments. DoLv is stored as the bean's
		// doingState, and the token travels inside the bean rather than as its own service
		// argument.
		PostWorkOrderHandleBean postWorkOrderHandleBean = new PostWorkOrderHandleBean();
		postWorkOrderHandleBean.setId(Id);
		postWorkOrderHandleBean.setOrderId(OrderId);
		postWorkOrderHandleBean.setContent(Content);
		postWorkOrderHandleBean.setDoTime(DoTime);
		postWorkOrderHandleBean.setDoingState(DoLv);
		postWorkOrderHandleBean.setFiles(Files);
		postWorkOrderHandleBean.setToken(token);
		// A new bean is built on every call, so nothing carries over from one save to the next.
		return RetrofitServiceManager.getInstance().creat(ApiService.class).SaveMaintainOrderRecord(postWorkOrderHandleBean).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
				.subscribeWith(baseObserver);
	}

	@Override
	public BaseObserver StartMaintainOrder(String orderId, String token, BaseObserver baseObserver) {
		// This is the same request as WorkOrderManagerModel.StartMaintainOrder and takes only the
		// order id and token.
		return RetrofitServiceManager.getInstance().creat(ApiService.class).StartMaintainOrder(orderId,token).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).subscribeWith(baseObserver);
	}
}
