/*
 * Supplies the requests around repair orders. It reads customers and order levels for a xiaoqu, a
 * repair record with its green or clean check info, and property fees for a room, and it offers
 * three ways to save an order. The general save posts a PostRepairDeliverBean, while the green and
 * clean saves send maintainId, doUserId, orderLevel and remark as separate values to their own
 * endpoints. Every method chains the ApiService call through the scheduler and result transformers
 * and subscribes the given observer. The class keeps no state, so calls can come in any order.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.RepairDeliverContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;
import com.calnenex.Property.model.bean.PostRepairDeliverBean;

public class RepairDeliverModel implements RepairDeliverContract.Model {
    @Override
    public BaseObserver GetCustomers(int xiaoQuId, String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetCustomers(xiaoQuId,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver GetMaintain(int maintainId, String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetMaintain(maintainId,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver GetPropertyFees(int xiaoQuId, String roomId,String token, BaseObserver observer) {
        // The third argument to GetPropertyFees is fixed at 3 on every call, so callers choose
        // only the xiaoqu and room. roomId is a String while xiaoQuId is an int.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetPropertyFees(xiaoQuId,roomId,3,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver SaveMaintainOrder( PostRepairDeliverBean bean, BaseObserver observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .SaveMaintainOrder(bean)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver SaveMaintainOrderByGreen(int maintainId, int doUserId, String orderLevel, String remark, String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .SaveMaintainOrderByGreen(maintainId,doUserId,orderLevel,remark,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver SaveMaintainOrderByClean(int maintainId, int doUserId, String orderLevel, String remark, String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .SaveMaintainOrderByClean(maintainId,doUserId,orderLevel,remark,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver GetOrderLevels(int xiaoQuId, String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetOrderLevels(xiaoQuId,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver GetGreenCheckInfo(int maintainId, String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetGreenCheckInfo(maintainId,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver GetClearCheckInfo(int maintainId, String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetClearCheckInfo(maintainId,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }


}
