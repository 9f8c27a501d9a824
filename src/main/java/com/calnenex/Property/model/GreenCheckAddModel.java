/*
 * Gathers the requests a greening-check flow uses: saving, deleting or loading one check, listing
 * xiaoqus, customers and areas, loading result options, and uploading an image as Base64. The
 * methods share no state and do not call one another, so the caller controls the order. Each one
 * creates the ApiService proxy and composes RxUtils.rxSchedulerHelper, then RxUtils.handleResult.
 * It then subscribes the given observer and returns that same object.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.GreenCheckAddContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;
import com.calnenex.Property.model.bean.PostGreenClearBean;

public class GreenCheckAddModel implements GreenCheckAddContract.Model {
    @Override
    public BaseObserver SaveGreeningCheck(PostGreenClearBean map, BaseObserver Observer) {
        // The whole PostGreenClearBean is sent as the request, the same bean type that
        // GreenManagerAddModel posts for events.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .SaveGreeningCheck(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }

    @Override
    public BaseObserver DelGreenCheck(int id, String key, BaseObserver Observer) {
        // A check is deleted by its numeric id plus key, and the observer receives the outcome
        // after handleResult.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .DelGreenCheck(id, key)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }

    @Override
    public BaseObserver GetGreenCheckInfo(int id, String key, BaseObserver Observer) {
        // Loads a single check by the same id that deletion uses.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetGreenCheckInfo(id, key)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }

    @Override
    public BaseObserver GetCustomers(int xiaoquId, String key, BaseObserver Observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetCustomers(xiaoquId, key)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }

    @Override
    public BaseObserver getGreenCheckArem(int xiaoquId, String key, BaseObserver Observer) {
        // The area list comes from GetSelectEventAreas, the same endpoint GreenManagerAddModel
        // uses for event areas.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetSelectEventAreas(xiaoquId, key)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }

    @Override
    public BaseObserver GetXiaoqus(String key, BaseObserver Observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetXiaoqus(key)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }

    @Override
    public BaseObserver getStates(BaseObserver Observer) {
        // getStates here returns check results from GetSelectCheckResults, not the event states
        // that GreenManagerAddModel loads.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetSelectCheckResults()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }

    @Override
    public BaseObserver SaveImageBase64(String FileName, String Base64, BaseObserver Observer) {
        // Uploads go to SaveImageBase64New with FileName first and the Base64 text second; the
        // caller supplies the text already encoded.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .SaveImageBase64New(FileName, Base64)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }
}
