/*
 * Issues the requests for adding a repair record: maintenance types for a xiaoqu, a base64 image
 * upload, the repair save and an equipment lookup. Each method follows the same chain: ApiService
 * call, scheduler transformer, result transformer, then subscription. No state is kept between
 * calls.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.RepairAddContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;

import java.util.Map;

public class RepairAddModel implements RepairAddContract.Model {
    @Override
    public BaseObserver GetTradeTypes(String xiaoQuId,String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetMaintainTypes(xiaoQuId,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver SaveImageBase64(String FileName, String Base64, BaseObserver observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .SaveImageBase64(FileName,Base64)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver SaveMaintain(int Id,int Type, int xiaoQuId, String propertyId, String equipmentId, String projectName, String contact, String contactMobile, String applyTime, String desc, String image1, String image2,
                                     String hopeDoTime, String token, BaseObserver observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .SaveMaintain(Id,Type,xiaoQuId,propertyId,equipmentId,projectName, contact,contactMobile, applyTime,  desc,
                        image1, image2,  hopeDoTime,token)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }

    @Override
    public BaseObserver GetEquipments(Map<String, String> param, BaseObserver observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetEquipments(param)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
    }
}
